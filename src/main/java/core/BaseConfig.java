package core;

/** The base of config.ConfigHolder and config.DefaultConfig; it holds nothing of its own. */
public abstract class BaseConfig {
}
