package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup;
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed;

/**
 * Edit data for a group; only the name is applied.
 */
public class EditableDataFactory$GroupData extends EditableDataFactory$EditableData {
    public String name;
    public Guid guid6;

    public EditableDataFactory$GroupData() {
        this.type = EditableDataFactory$EditType.Group;
        this.name = "";
    }

    @Override
    public final EditableDataFactory$GroupData clone() {
        // This calls the base shallowCopy directly; guid6 comes across through Object.clone.
        final EditableDataFactory$GroupData data = (EditableDataFactory$GroupData) super.shallowCopy();
        data.name = name;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(IEntity entu) {
        // The name is set through INamed, so the group object must also implement INamed or a
        // ClassCastException is thrown.
        final IGroup group = (IGroup) entu;
        ((INamed) group).setName(name);
        return group;
    }

    // Leaves type and name unset
    public EditableDataFactory$GroupData(int i) {}
}
