package pdf.roles;

import structure.Namespace;
import structure.NamespaceUtils;

import objects.ClickAction;
import objects.ItemHomeProvider;

/**
 * Follows a role through a single role map, without namespaces.
 */

public final class StandardRole implements RoleReference {
  // current or effective role name
  public ItemHomeProvider role;

  // map from a role to the role it stands for
  public ClickAction container;

  @Override
  public final Namespace getSource() {
    return null;
  }

  @Override
  public final boolean isStandardNamespace() {
    // The name is checked against a single fixed standard namespace.
    return NamespaceUtils.roleBelongsToStandardNamespace(
        role.getValue(), "http://iso.org/pdf/ssn");
  }

  @Override
  public final boolean isCustomNamespace() {
    // Any role outside that namespace counts as custom, because no other kind of namespace is
    // checked here.
    return !isStandardNamespace();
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
    // The lookup is keyed by the current role. A found value replaces it, so repeated calls follow
    // the chain of mappings.
    ItemHomeProvider obj = container.getAsItemHomeProvider(role);
    if (obj == null) {
      return false;
    }
    role = obj;
    return true;
  }
}
