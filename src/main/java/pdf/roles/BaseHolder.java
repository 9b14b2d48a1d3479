package pdf.roles;

/** The base of config.DefaultHolder; it holds nothing of its own. */
public abstract class BaseHolder {
}
