package pdf.roles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import structure.Namespace;

/**
 * Role data kept in memory, with a name and two lists, instead of being read from a structure
 * element.
 */

public final class RoleGroup extends RoleBase {

  // list returned by getChildren
  public final ArrayList children = new ArrayList<>();

  // list returned, read-only, by getKids
  public final ArrayList values = new ArrayList<>();

  // name given at construction
  public String name;

  // Creates the role group with only a single name
  public RoleGroup(String rkey) {
    super();
    name = rkey;
  }

  // No namespace is kept here
  @Override
  public final Namespace getSource() {
    return null;
  }

  /**
   * The name and text getters always return null. Only getChildren and getKids carry data.
   */
  @Override
  public final String getRoleName() {
    return null;
  }

  @Override
  public final String getAlternateName() {
    return null;
  }

  @Override
  public final ArrayList getChildren() {
    // This returns the live list, so changes made by a caller show up in later calls.
    return children;
  }

  @Override
  public final String getTypeName() {
    return null;
  }

  @Override
  public final String getTitle() {
    return null;
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final String getSuffix() {
    return null;
  }

  @Override
  public final List getKids() {
    // This is a read-only view, and later additions to values still show through it.
    return Collections.unmodifiableList(values);
  }
}
