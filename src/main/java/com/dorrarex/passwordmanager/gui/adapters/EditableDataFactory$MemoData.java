package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;

/**
 * Edit data for a secure memo; name and content are both empty in a new form.
 */
public class EditableDataFactory$MemoData extends EditableDataFactory$EditableData {
    public Guid guid8;
    public String name = "";
    public String content = "";

    public EditableDataFactory$MemoData() {
        this.type = EditableDataFactory$EditType.Memo;
    }

    public EditableDataFactory$MemoData(final ISecureMemo memo) {
        this.type = EditableDataFactory$EditType.Memo;
        this.guid8 = memo.getGuid();
        this.name = memo.getName();
        this.content = memo.getContent();
    }

    @Override
    public final EditableDataFactory$MemoData clone() {
        // This calls the base shallowCopy directly; guid8 comes across through Object.clone.
        final EditableDataFactory$MemoData data = (EditableDataFactory$MemoData) super.shallowCopy();
        data.name = name;
        data.content = content;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(final IEntity entu) {
        // The cast requires the concrete SecureMemoEntity class; a null entity fails at setName.
        final SecureMemoEntity memon = (SecureMemoEntity) entu;
        memon.setName(name);
        memon.setContent(content);
        return memon;
    }
}
