/*
 * Exposes the role data of one structure element through the RoleBase getters. Each getter reads
 * the element's dictionary through context.getElement() on every call, so nothing is cached and
 * later edits show up at once. Text entries come back null when absent. getChildren turns the
 * attributes entry into AttributeSet objects, and getKids wraps each kid dictionary in a new
 * ElementContext. addAttributes writes merged attributes back into the same element, so a later
 * getChildren call sees them.
 */
package pdf.roles;

import util.IteratorWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import objects.ClickAction;
import objects.ItemHomeProvider;
import objects.ItemList;
import objects.ScrollCallback;
import objects.TextValue;
import structure.AttributeSet;
import structure.Namespace;
import structure.StructureElement;

/**
 * Role data read from a structure element, which is reached through an ElementContext.
 */

public final class RoleNode extends RoleBase {
  // the ElementContext whose element backs this role
  public ElementContext context;

  // Returns the namespace of the backing element
  @Override
  public final Namespace getSource() {
    return context.getElement().getNamespace();
  }

  @Override
  public final String getRoleName() {
    ClickAction entries = (ClickAction) context.getElement().wrapped;
    TextValue value = entries.getAsTextValue(ItemHomeProvider.ROLE_NAME);
    if (value == null) {
      return null;
    } else {
      return value.getText();
    }
  }

  @Override
  public final String getAlternateName() {
    ClickAction entries = (ClickAction) context.getElement().wrapped;
    TextValue value = entries.getAsTextValue(ItemHomeProvider.ALTERNATE_NAME);
    if (value == null) {
      return null;
    } else {
      return value.getText();
    }
  }

  @Override
  public final ArrayList getChildren() {
    ArrayList children = new ArrayList<>();
    // The attributes entry may be missing, a single dictionary or an array, and each shape is
    // handled below; missing gives an empty list.
    ScrollCallback k = context.getElement().getAttributes();
    if (k == null) {
      return children;
    }
    if (k.isClickAction()) {
      children.add(new AttributeSet((ClickAction) k));
    } else if (k.isItemList()) {
      Iterator iterator = ((ItemList) k).iterator();
      IteratorWrapper i = (IteratorWrapper) iterator;
      // the wrapped iterator decides whether more entries follow
      while (i.inner.hasNext()) {
        ScrollCallback kid = (ScrollCallback) i.next();
        // Array entries that are not dictionaries are skipped, so an array of three with one
        // non-dictionary entry gives two children.
        if (kid.isClickAction()) {
          children.add(new AttributeSet((ClickAction) kid));
        }
      }
    }
    return children;
  }

  @Override
  public final String getTypeName() {
    ClickAction entries = (ClickAction) context.getElement().wrapped;
    TextValue value = entries.getAsTextValue(ItemHomeProvider.TYPE_NAME);
    if (value == null) {
      return null;
    } else {
      return value.getText();
    }
  }

  @Override
  public final String getTitle() {
    ClickAction entries = (ClickAction) context.getElement().wrapped;
    TextValue value = entries.getAsTextValue(ItemHomeProvider.TITLE);
    if (value == null) {
      return null;
    } else {
      return value.getText();
    }
  }

  @Override
  public final String getDescription() {
    ClickAction entries = (ClickAction) context.getElement().wrapped;
    TextValue value = entries.getAsTextValue(ItemHomeProvider.DESCRIPTION);
    if (value == null) {
      return null;
    } else {
      return value.getText();
    }
  }

  @Override
  public final String getSuffix() {
    // The suffix is read as a name object rather than a text string, so its value comes from
    // getValue instead of getText.
    ItemHomeProvider value = ((ClickAction) context.getElement().wrapped).getAsItemHomeProvider(ItemHomeProvider.SUFFIX);
    if (value == null) {
      return null;
    } else {
      return value.getValue();
    }
  }

  @Override
  public final List getKids() {
    // wrap each kid element in its own ElementContext
    ArrayList kids = new ArrayList<>();
    ElementContext k0 = context;
    ItemList kidArray = ((ClickAction) k0.getElement().wrapped).getAsItemList(ItemHomeProvider.KIDS);
    List<StructureElement> elements;
    // A missing kids array gives no kids rather than null, so callers can always iterate the
    // result.
    if (kidArray == null) {
      elements = Collections.emptyList();
    } else {
      ArrayList<StructureElement> found = new ArrayList<>(kidArray.items.size());
      for (int i = 0; i < kidArray.items.size(); i++) {
        found.add(new StructureElement(kidArray.getAsClickAction(i)));
      }
      elements = found;
    }
    for (StructureElement ele : elements) {
      // Every new context shares this context's tree owner, so kids stay tied to the same tree.
      kids.add(new ElementContext(ele, k0.tree.owner));
    }
    // A fresh read-only list is built on each call; changing the element later does not alter
    // lists already returned.
    return Collections.unmodifiableList(kids);
  }

  // Add some additional attributes directly into this element
  public final RoleBase addAttributes(AttributeSet attributes) {
    // Null input leaves the element untouched and still returns this, so calls can be chained.
    if (attributes == null) {
      return this;
    }
    ElementContext k0 = context;
    // The current attributes and the new set are combined, with the element's attribute options
    // entry passed along to the merge.
    ScrollCallback kids =
        AttributeMerger.combineAttributesList(k0.getElement().getAttributes(),
            0,
            Collections.singletonList(attributes),
            ((ClickAction) k0.getElement().wrapped).getEntry(ItemHomeProvider.ATTRIBUTE_OPTIONS));
    // The merged value replaces the attributes entry itself, so getChildren afterwards returns the
    // combined sets.
    k0.getElement().put(kids, ItemHomeProvider.ATTRIBUTES);
    return this;
  }
}
