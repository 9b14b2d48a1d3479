/*
 * Row model stored through LitePal, holding a file path, a file type and an id. Two flags,
 * isDeleteModel and isSelect, are marked ignore, so LitePal keeps them out of the table and they
 * exist only on the Java object.
 */
package com.base.base.other.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public final class SignImageModel extends LitePalSupport {
    private String filePath;

    private String fileType;

    private long id;

    /**
     * Not stored; the value lives only on this instance.
     */
    @Column(
            ignore = true
    )
    private boolean isDeleteModel;

    /**
     * Not stored either; it starts false on every new instance.
     */
    @Column(
            ignore = true
    )
    private boolean isSelect;

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isDeleteModel() {
        return this.isDeleteModel;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setDeleteModel(boolean isDeleteModel) {
        this.isDeleteModel = isDeleteModel;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
