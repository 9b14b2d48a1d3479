package table.rules;

/**
 * A table cell wrapping a node.
 */
public final class Cell {
    /**
     * The wrapped node. The table rules read its tag name through getTagName().
     */
    public Node element;
    public boolean isHeader;
    public boolean isSpanning;
    public boolean isHidden;
}
