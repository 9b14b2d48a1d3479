// Stand-in for Alibaba number auth's one-click login page (bundled with Umeng U-Verify, not served
// here): the type the app tests activities against; the stand-in never opens it.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
