/*
 * Carries app-wide configuration: ad codes, app and channel identifiers, third-party keys, an
 * update flag and nested config objects. Every parameter has a default, so an instance can be
 * built from only the fields a source supplies, and only kefu and appSwitches can be reassigned
 * afterwards.
 */
package com.base.common.bean

data class SysInfoModel(
    val adBannerCode: String = "",
    val appId: Long = 1001,
    val adCode: String = "",
    val adSplashCode: String = "",
    val adFullCode: String = "",
    val adRewardCode: String = "",
    val newAppConfig: NewAppConfig? = null,
    val openAd: String = "",
    val channelName: String = "three",
    val uverifyAppSecret: String = "",
    val umAppId: String = "",
    val wxAppKey: String = "",
    val wxAppSecret: String = "",
    val openUpdate: String = "0",
    var kefu: KeFuConfig? = null,
    var appSwitches: ArrayList<AppSwitch>? = null
) {
    // appSwitches is left out of the string form
    override fun toString(): String {
        // This string replaces the generated one, yet the generated equals, hashCode and copy
        // still include appSwitches.
        return "SysInfoModel(adBannerCode='$adBannerCode', appId=$appId, adCode='$adCode', " +
                "adSplashCode='$adSplashCode', adFullCode='$adFullCode', adRewardCode='$adRewardCode', " +
                "newAppConfig=$newAppConfig, openAd='$openAd', channelName='$channelName', " +
                "uverifyAppSecret='$uverifyAppSecret', umAppId='$umAppId', wxAppKey='$wxAppKey', " +
                "wxAppSecret='$wxAppSecret', openUpdate='$openUpdate', kefu=$kefu)"
    }
}
