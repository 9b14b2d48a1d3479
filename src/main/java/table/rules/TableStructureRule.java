/*
 * Rebuilds a table cell's children. TD and TH cells are collected, and the remaining children are
 * moved back into the table in passes around the insertion of a new TBody. The collected cells end
 * up in one TR appended to that body. The passes run in this order: other children, THead, the
 * TBody insert, then TFoot.
 */
package table.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class TableStructureRule implements ElementRule {

    /**
     * Applies basic table structure.
     */
    @Override
    public final boolean apply(RuleContext ctx, Cell e) {
        List<Cell> children = ctx.getChildCells(e);
        TreeMap<Integer, TreeMap<Integer, Cell>> rows = new TreeMap<>();
        ArrayList<Cell> cells = new ArrayList<>();
        ArrayList<Cell> tableSelectors = new ArrayList<>();

        for (Cell c : children) {
            // Tag names are compared case-sensitively, so td or th would be treated as other
            // children.
            if ("TD".equals(c.element.getTagName().name) || "TH".equals(c.element.getTagName().name)) {
                cells.add(c);

            } else {
                tableSelectors.add(c);
            }
        }

        TaggedNode body = new TaggedNode("TBody");

        for (Cell c : tableSelectors) {
            String name = c.element.getTagName().name;
            if (!"THead".equals(name) && !"TFoot".equals(name)) {
                ctx.moveCell(c, e);
            }
        }

        for (Cell c : tableSelectors) {
            String name = c.element.getTagName().name;
            if ("THead".equals(name)) {
                ctx.moveCell(c, e);
            }
        }

        // Insert the body into e
        ctx.insertChildren(e, Collections.singletonList(RuleContext.getOrCreateHintKey(body)), -1, false);

        for (Cell c : tableSelectors) {
            String name = c.element.getTagName().name;
            if ("TFoot".equals(name)) {
                ctx.moveCell(c, e);
            }
        }

        // rows gets a single empty entry only when TD or TH cells exist, so the loop builds at
        // most one TR, and none for a table without cells.
        if (!cells.isEmpty()) rows.put(0, new TreeMap<>());
        for (TreeMap<Integer, Cell> cs : rows.values()) {
            // body = TR+
            TaggedNode row = new TaggedNode("TR");
            Cell rowCell = RuleContext.getOrCreateHintKey(row);

            for (Cell c : cs.values()) ctx.moveCell(c, rowCell);
            if (cells != null) {
                // Place the collected cells in the first row
                for (Cell c : cells) {
                    ctx.moveCell(c, rowCell);
                }
                // Nulling cells ensures they are moved only into the first row.
                cells = null;
            }

            // Append new row to body
            ctx.appendChildren(body, Collections.singletonList(row));
        }

        // Always reports the rule as applied.
        return true;
    }

}
