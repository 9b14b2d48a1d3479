/*
 * Minimal Node built from a tag name, as TableStructureRule does for TBody and TR, holding a
 * single attribute value.
 */
package table.rules;

import attributes.AttributeSource;
import pdf.roles.RoleGroup;

public final class TaggedNode implements Node, AttributeSource {
    public final RoleGroup tagName;
    public Object value;

    public TaggedNode(String s) {
        // The string is wrapped in a RoleGroup, which getTagName returns.
        this.tagName = new RoleGroup(s);
    }
    /**
     * hasAttribute, hasFlagSet, removeAttribute and getAttributeNode each throw
     * UnsupportedOperationException.
     */
    @Override
    public final boolean hasAttribute(int i) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean hasFlagSet(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RoleGroup getTagName() {
        return this.tagName;
    }

    @Override
    public final Object getAttribute(int id) {
        // Only attribute 109 is stored here
        if (id == 109) return value;
        return null;
    }

    @Override
    public final void setAttribute(int id, Object value) {
        // Writes to any other id are silently ignored, and getAttribute returns null for them.
        if (id == 109) this.value = value;
    }

    @Override
    public final void removeAttribute(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getAttributeNode(int i) {
        throw new UnsupportedOperationException();
    }
}
