/*
 * A final BaseConfig subclass that adds no members of its own.
 */
package config;

public final class DefaultConfig extends core.BaseConfig {

}
