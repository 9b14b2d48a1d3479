package login;

/** How @PermissionLogin asks a logged-out user to log in (PermissionLoginCut reads it by name). */
public enum LoginMode {
    Default, Small, Full
}
