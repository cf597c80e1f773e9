/*
 * Contract shared by scalar and list nodes: each has a text label, takes data through setObject or
 * assignFrom, and gives it back through toWDObject or toJavaValue.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ValueNode {
	public abstract void clear();

	public abstract void setObject(WDObjet o);

	public abstract void setText(String t);

	public abstract boolean assignFrom(Object o);

	public abstract String getText();

	public abstract WDObjet toWDObject();

	public abstract Object toJavaValue();

	public abstract Class getValueClass();

	public abstract ValueNode copy();

	public abstract String getGroupName();

	public abstract boolean isScalar();

	public abstract boolean isEmpty();

	public abstract void reset();

	public abstract boolean isChanged();
}
