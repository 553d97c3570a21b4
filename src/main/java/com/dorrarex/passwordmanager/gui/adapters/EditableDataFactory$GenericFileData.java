package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;

/**
 * Edit data for a generic file. It can only be built from an existing entry.
 */
public class EditableDataFactory$GenericFileData extends EditableDataFactory$EditableData {
    public final Guid guid5;
    public DocumentCategory category;
    public String name;
    public String fileName;

    public EditableDataFactory$GenericFileData(final IGenericFile entry) {
        this.type = EditableDataFactory$EditType.GenericFile;
        this.guid5 = entry.getGuid();
        this.category = entry.getCategory();
        this.name = entry.getName();
        this.fileName = entry.getFileName();
        this.fileName = entry.getDisplayName();
    }

    @Override
    public final EditableDataFactory$GenericFileData clone() {
        // This calls the base shallowCopy directly; the final guid5 comes across through
        // Object.clone.
        final EditableDataFactory$GenericFileData data = (EditableDataFactory$GenericFileData) super.shallowCopy();
        data.name = name;
        data.category = category;
        data.fileName = fileName;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(final IEntity entu) {
        // The cast requires the concrete GenericFileMetadata class; a null entity fails at
        // setName.
        final GenericFileMetadata metadata = (GenericFileMetadata) entu;
        metadata.setName(name);
        metadata.setCategory(category);
        // fileName is written to the entity's comment.
        metadata.setComment(fileName);
        return metadata;
    }
}
