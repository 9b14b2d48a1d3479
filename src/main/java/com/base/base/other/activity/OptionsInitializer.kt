package com.base.base.other.activity

import options.Options
import options.OptionsHandler

/**
 * Keeps every default of OptionsHandler; no option is changed.
 */
class OptionsInitializer : OptionsHandler() {
    // Nothing to configure.
    override fun applyOptions(options: Options) {
    }
}
