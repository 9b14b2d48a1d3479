package pdf.roles;

import structure.Namespace;
import structure.NamespaceUtils;

import objects.ClickAction;
import objects.ItemHomeProvider;
import objects.ItemList;
import objects.ScrollCallback;

/**
 * Follows a role through the role maps of namespaces.
 */

public final class NamespacedRole implements RoleReference {
  // current or effective role name
  public ItemHomeProvider role;

  // namespace the current role is in
  public Namespace source;

  // namespace to use when a mapping gives a role
  // without a namespace of its own
  public Namespace fallbackSource;

  @Override
  public final Namespace getSource() {
    return source;
  }

  @Override
  public final boolean isStandardNamespace() {
    String rn = role.getValue();
    // The role is standard only when the namespace name and the role both match the same one of
    // the two standard namespaces.
    boolean flag1 =
        (("http://iso.org/pdf/ssn".equals(source.getName()))
            && NamespaceUtils.roleBelongsToStandardNamespace(
                rn, "http://iso.org/pdf/ssn"));
    boolean flag2 =
        (("http://iso.org/pdf2/ssn".equals(source.getName()))
            && NamespaceUtils.roleBelongsToStandardNamespace(
                rn, "http://iso.org/pdf2/ssn"));
    return (flag1 || flag2);
  }

  @Override
  public final boolean isCustomNamespace() {
    // A role is custom when it is neither standard nor in a known domain-specific namespace.
    return (!isStandardNamespace() && !NamespaceUtils.isKnownDomainSpecificNamespace(source));
  }

  // Returns the current role name.
  @Override
  public final String getRoleName() {
    return role.getValue();
  }

  // moves to the role the current role maps to; returns false
  // if there is none, and true if the role was replaced
  @Override
  public final boolean moveToParent() {
    ClickAction vments =
        ((ClickAction) source.wrapped).getAsClickAction(ItemHomeProvider.ROLE_MAP);
    // With no ROLE_MAP or no entry for the role, this returns false and leaves role and source
    // unchanged.
    ScrollCallback vment = null;
    if (vments != null) {
      vment = vments.get(role, true);
    }
    if (vment == null) {
      return false;
    }
    boolean done = false;
    if (vment.isItemHomeProvider()) {
      role = (ItemHomeProvider) vment;
      // A bare name carries no namespace, so the fallback one is used.
      source = fallbackSource;
      done = true;
    } else if (vment.isItemList()) {
      // the mapped role together with the namespace it belongs to
      ItemList vl = (ItemList) vment;
      ItemHomeProvider result0 = null;
      ClickAction result1 = null;
      // A list needs a name at index 0 and a namespace dictionary at index 1, and later items are
      // ignored. A shorter or mistyped list returns false without changing anything.
      if (vl.items.size() > 1) {
        result0 = vl.getAsItemHomeProvider(0);
        result1 = vl.getAsClickAction(1);
      }
      done = ((result0 != null) && (result1 != null));
      if (done) {
        role = result0;
        source = new Namespace(result1);
      }
    }

    return done;
  }
}
