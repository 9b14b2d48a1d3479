/*
 * A final BaseHolder subclass that adds no members of its own.
 */
package config;

import pdf.roles.BaseHolder;

public final class DefaultHolder extends BaseHolder {
}
