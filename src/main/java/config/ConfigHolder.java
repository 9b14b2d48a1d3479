/*
 * Extends BaseConfig with one mutable LoginCallback field, config.
 */
package config;

import core.BaseConfig;
import core.LoginCallback;

public final class ConfigHolder extends BaseConfig {
    public LoginCallback config;
}
