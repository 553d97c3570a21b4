package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.DocumentMetadata;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;

/**
 * Edit data for document metadata. No constructor sets type, so it stays null unless a caller
 * assigns it.
 */
public class EditableDataFactory$DocumentData extends EditableDataFactory$EditableData {
    public Guid guid4;
    public DocumentCategory category;
    public String name;
    public String description;
    public String fileName;
    public int pageCount;

    @Override
    public final EditableDataFactory$DocumentData clone() {
        // This calls the base shallowCopy directly, avoiding recursion through the override below.
        final EditableDataFactory$DocumentData data = (EditableDataFactory$DocumentData) super.shallowCopy();
        data.category = category;
        data.name = name;
        data.description = description;
        data.fileName = fileName;
        data.pageCount = pageCount;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(IEntity entu) {
        // The cast requires the concrete DocumentMetadata class; a null entity fails at setName.
        final DocumentMetadata document = (DocumentMetadata) entu;
        document.setName(name);
        document.setComment(fileName);
        document.setCategory(category);
        document.setRotation(pageCount);
        return document;
    }
}
