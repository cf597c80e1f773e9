/*
 * Holds an ordered list of child nodes, each identified by its text label, and moves data between
 * them and outside sources by name. setObject pulls from a WD object or collection; assignFrom
 * matches an incoming sequence's elements to children, growing the list from a template child or
 * the schema; l, b and a expose the children back as a sequence. capacity sets how many leading
 * children survive reset.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaTypeFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Value node holding a list of child nodes; also handles collections
 */
public class ValueList extends AbstractValue implements Cloneable, org.a.a.e {
	private final static String[] messageKeys;
	private final static Class type;
static{
	messageKeys=new String[] {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	type=ValueList.class;
}
	/**
	 * Null after clear; addChild, insertChild, removeNamed, toWDObject, indexOfChild and findChild
	 * read it unchecked, so call them only while it is non-null.
	 */
	protected ArrayList<ValueNode> children;
	protected String groupName;
	/**
	 * Number of leading children that reset keeps, also used as the initial list capacity when
	 * non-zero.
	 */
	private int capacity;
	public SchemaType schema;
	/**
	 * assignFrom, setObject, addChild and insertChild all set it back to false.
	 */
	public boolean changed;

	public ValueList(int capacity) {
		children = null;
		groupName = null;
		this.capacity = 0;
		schema = null;
		changed = false;
		children = capacity == 0 ? new ArrayList<ValueNode>() : new ArrayList<ValueNode>(capacity);
		this.capacity = capacity;
	}

	/**
	 * Returns the first child from fromIndex whose text equals string exactly; with flag set,
	 * children whose isChanged is true are skipped. Gives -1 when nothing matches, including when
	 * fromIndex is at or past the end.
	 */
	public final int indexOfChild(String string, int fromIndex, boolean flag) {
		int listSize = children.size();
		for (int i = fromIndex; i < listSize; i++) {
			ValueNode node = children.get(i);
			if (node.getText().equals(string) && (!flag || !node.isChanged()))
				return i;
		}
		return -1;
	}

	public final ValueNode getChild(int index) {
		if (children != null && index >= 0 && index < children.size())
			return children.get(index);
		Log2.log(messageKeys[1]);
		return null;
	}

	@Override
	public final void clear() {
		super.clear();
		if (children != null) {
			for (ValueNode node : children)
				node.clear();

			children.clear();
			children = null;
		}
		schema = null;
	}

	@Override
	public final void a(int index, Object object) {
		// An out-of-range index is ignored without logging.
		if (children != null && index >= 0 && index < children.size()) {
			ValueNode node = (ValueNode) object;
			children.set(index, node);
		}
	}

	/**
	 * Bit 0 of j marks an empty child; and-ing with -2 clears only that bit and leaves the others.
	 */
	@Override
	public final void a(int index, org.a.a.g info) {
		if (children != null && index >= 0 && index < children.size()) {
			ValueNode node = children.get(index);
			info.h = node.getText();
			info.l = node.getValueClass();
			if (groupName != null)
				info.i = groupName;
			if (node.isEmpty()) {
				info.j |= 1;
			} else {
				info.j &= -2;
			}
		}
	}

	@Override
	public final void setObject(WDObjet wDObject) {
		changed = false;
		WDCollection collection = wDObject.checkType(WDCollection.class);
		// A collection is used only when there is exactly one child: its first element fills that
		// child, and if the child is scalar each further element fills a copy of the previous node
		// that is appended, so three elements give three children. Any other child count leaves
		// the list unchanged.
		if (collection != null) {
			if (this.l() == 1 && collection.getCount() > 0L) {
				ValueNode node = getChild(0);
				node.setObject(collection.getElementAt(0L));
				if (node != null && node.isScalar()) {
					for (int index = 1; index < collection.getCount(); index++) {
						node = node.copy();
						node.setObject(collection.getElementAt(index));
						addChild(node);
					}
				}
				return;
			}
		} else if (this.l() == 1) {
			ValueNode node = getChild(0);
			if (node != null && node.isScalar())
				node.setObject(wDObject);
			return;
		} else {
			// Each child takes the element named by its text; children with no such element keep
			// their value.
			for (int i = 0, listSize = this.l(); i < listSize; i++) {
				ValueNode node = getChild(i);
				if (node != null) {
					WDObjet wDObject1 = wDObject.getElement(node.getText());
					if (wDObject1 != null)
						node.setObject(wDObject1);
				}
			}
		}

	}

	public final void addChild(ValueNode node) {
		changed = false;
		Log2.logMessage(!node.getText().equals(""), messageKeys[0]);
		children.add(node);
	}

	public final void insertChild(ValueNode node, int index) {
		changed = false;
		Log2.logMessage(!node.getText().equals(""), messageKeys[0]);
		// Clamped to the list bounds: -5 inserts at the front, and 99 on a three-child list
		// appends.
		int i = Math.max(0, Math.min(index, children.size()));
		children.add(i, node);
	}

	@Override
	public boolean assignFrom(Object object) {
		changed = false;
		// The other list's children are adopted by reference, so both lists then share one
		// ArrayList.
		if (object instanceof ValueList) {
			children = ((ValueList) object).children;
			return true;
		} else if (object instanceof org.a.a.e) {
			// Each element is matched by name to a child not yet used in this call; when every
			// match is used, the first match is copied, reset and appended, so three item elements
			// against one item child give three children. Returns true if any child took a value.
			org.a.a.e t = (org.a.a.e) object;
			boolean flag = false;
			boolean flag1 = false;
			boolean used[] = new boolean[children.size()];
			org.a.a.g info = new org.a.a.g();
			int l = t.l();
			for (int k = 0; k < l; k++) {
				int i1 = 0;
				t.a(k, info);
				String s = info.h;
				i1 = indexOfChild(s, 0, flag1);
				ValueNode node = null;
				if (i1 >= 0) {
					int j1;
					// Skips matches already used and children appended during this call, which lie
					// past used.length. For a third element, index 0 is used and the copy at 1
					// lies past the array, so j1 ends at -1 and another copy is made.
					for (j1 = i1; j1 >= 0
							&& (j1 >= used.length || used[j1]); j1 = indexOfChild(s,
							j1 + 1, flag1))
						s = info.h;

					if (j1 >= 0) {
						node = getChild(j1);
						if (j1 < used.length)
							used[j1] = true;
					} else {
						node = getChild(i1).copy();
						node.reset();
						addChild(node);
					}
				}
				if (node != null) {
					if (node.assignFrom(t.b(k)))
						flag = true;
				} else {
					// An unmatched sequence of one element is unwrapped and its element assigned
					// to this list in its place.
					if (l == 1) {
						Object obj = t.b(0);
						return assignFrom(obj);
					}
					if (schema != null) {
						SchemaElement schemaElement = schema.findElement(s);
						if (schemaElement != null) {
							SchemaTypeFactory schemaTypeFactory = schemaElement
									.getTypeFactory();
							if (schemaTypeFactory != null
									&& !schemaTypeFactory.isAbstract()) {
								// A child built from a non-abstract schema type counts as success
								// even if its own assignFrom returns false.
								node = schemaTypeFactory.createValue();
								node.setText(schemaElement.getName());
								flag = true;
								node.assignFrom(t.b(k));
								addChild(node);
							}
						}
					}
				}
			}

			return flag;
		}

		// Only the first element of a Vector is used, and an empty Vector fails.
		if (object instanceof Vector) {
			Vector vector = (Vector) object;
			if (vector.isEmpty()) {
				return false;
			} else {
				Object obj1 = vector.get(0);
				return assignFrom(obj1);
			}
		} else {
			Log2.log(messageKeys[2]);
			return false;
		}
	}

	@Override
	public final Object b(int index) {
		// Gives null once the list is cleared; an out-of-range index throws from ArrayList.
		if (children != null)
			return children.get(index).toJavaValue();
		else
			return null;
	}

	public final void replaceFirst(ValueNode node) {
		if (children != null && children.size() > 0) {
			// A new first child with an empty label takes the name of the child it replaces.
			if (node.getText().equals(""))
				node.setText(children.get(0).getText());
			children.set(0, node);
		} else {
			Log2.log(messageKeys[1]);
		}
	}

	public final void setGroupName(String string) {
		groupName = string;
	}

	@Override
	public final WDObjet toWDObject() {
		// Only a single child is converted; any other count gives a new default WDChaine.
		if (children.size() == 1)
			return children.get(0).toWDObject();
		else
			return (new WDChaine());
	}

	public final ValueNode findChild(String string) {
		int i = 0;
		ValueList valueList = this;
		// Descends through first children until some level holds that name, so a name at index 2
		// of the first child's list returns that node; an empty list or a non-list first child
		// gives null.
		for (; (i = valueList.indexOfChild(string, 0,
				false)) < 0;) {
			if (valueList.children.isEmpty())
				return null;
			ValueNode node = valueList.children.get(0);
			if (node instanceof ValueList) {
				valueList = (ValueList) node;
			} else {
				valueList = null;
				break;
			}
		}

		return valueList == null ? null : valueList.getChild(i);
	}

	@Override
	public Object clone() {
		try {
			ValueList valueList = (ValueList) super.clone();
			if (children != null) {
				// Each entry of the cloned list is replaced by its own copy, so the clone does not
				// share child nodes with the original, while schema stays shared.
				valueList.children = (ArrayList) children.clone();
				int i = 0;
				for (int listSize = children.size(); i < listSize; i++)
					valueList.children.set(i, children.get(i).copy());

			}
			return valueList;
		} catch (CloneNotSupportedException e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception unchanged from a method that does not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final int countNamed(String string) {
		int cnt = 0;
		// Children whose isChanged is true are not counted.
		int i = indexOfChild(string, 0, true);
		while (i >= 0) {
			cnt++;
			i = indexOfChild(string, i + 1, true);
		}
		return cnt;
	}

	@Override
	public final Object toJavaValue() {
		return this;
	}

	@Override
	public Class getValueClass() {
		return type;
	}

	public final void removeNamed(String string) {
		// Walks backwards so each removal does not shift the indexes still to visit.
		for (int i = children.size() - 1; i >= 0; i--) {
			ValueNode node = children.get(i);
			if (node.getText().equals(string))
				children.remove(i);
		}

	}

	@Override
	public final String getGroupName() {
		return groupName;
	}

	@Override
	public final boolean isScalar() {
		return false;
	}

	@Override
	public final boolean isEmpty() {
		// True only when at least one child exists and all are empty; a cleared or childless list
		// counts as not empty.
		if (children != null) {
			if (children.isEmpty())
				return false;
			for (int i = 0, listSize = children.size(); i < listSize; i++)
				if (!children.get(i).isEmpty())
					return false;

			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void reset() {
		// With capacity 2 and five children, the first two are reset and the other three are
		// removed through the iterator.
		if (children != null) {
			int i = 0;
			for (Iterator<ValueNode> valueNode = children.iterator(); valueNode
					.hasNext();) {
				ValueNode node1 = valueNode.next();
				if (i < capacity)
					node1.reset();
				else
					valueNode.remove();
				i++;
			}

		}
	}

	@Override
	public final boolean isChanged() {
		return changed;
	}

	@Override
	public final int l() {
		return children == null ? 0 : children.size();
	}



	private static String decodeString(char[] a) {
		int length = a.length;
		for (int i = 0; length > i; i++) {
			char c = a[i];
			switch (i % 5) {
				case 0:
					a[i] = (char) (c ^ 81);
					break;
				case 1:
					a[i] = (char) (c ^ 'B');
					break;
				case 2:
					a[i] = (char) (c ^ 27);
					break;
				case 3:
					a[i] = (char) (c ^ 7);
					break;
				default:
					a[i] = (char) (c ^ '@');
					break;
			}
		}
		return new String(a).intern();
	}

	private static char[] prepareChars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length == 1)
			chars[0] ^= 0x40;
		return chars;
	}
}
