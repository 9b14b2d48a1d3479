package pdf.roles;

import java.io.Serializable;

import structure.Namespace;

/**
 * A role name that can be followed step by step through role mappings.
 */

public interface RoleReference extends Serializable {

  // Returns the namespace the current role is in, if any
  public Namespace getSource();

  /**
   * Both checks describe the current role, so their answers can change after moveToParent.
   */
  public boolean isStandardNamespace();

  public boolean isCustomNamespace();

  // Returns the current role name.
  public String getRoleName();

  // moves to the role the current role maps to; returns false
  // if there is none, and true if the role was replaced
  public boolean moveToParent();
}
