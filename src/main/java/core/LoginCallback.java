package core;

/** The type of config.ConfigHolder's config; no caller asks more of it. */
public interface LoginCallback {
}
