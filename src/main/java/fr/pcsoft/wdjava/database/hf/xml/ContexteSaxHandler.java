/*
 * Builds a WDHF_Contexte from a SAX parse of an XML context description. startElement opens
 * connexions, Table data sources and their Column entries, and records the current element name.
 * characters fills in the open object's values from that element's text. endElement hands each
 * finished object to its owner: connexions and tables go to the context, and columns go to the
 * open table. The boolean flags track nesting and are shared by all three callbacks. Nothing is
 * read until the root context element opens; its version attribute then decides how the password
 * text is decoded.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.Table;
import fr.pcsoft.wdjava.database.hf.Column;
import fr.pcsoft.wdjava.database.hf.Dialect;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler interpr&eacute;tant le fichier XML du contexte HyperFile.
 */
public final class ContexteSaxHandler extends DefaultHandler
		implements Dialect {
	/**
	 * Each tag and attribute name is built once, at class load, by decodeString and is interned.
	 * cryptKey is the key passed to NumberParser.decrypt when the format version is 2 or more.
	 */
	private static final String cryptKey = decodeString(toXorChars(""));
	private static final String sizeTag = decodeString(toXorChars(""));
	private static final String connexionTag = decodeString(toXorChars(""));
	private static final String databaseTag = decodeString(toXorChars(""));
	private static final String nullableTag = decodeString(toXorChars(""));
	private static final String encryptedTag = decodeString(toXorChars(""));
	private static final String aliasAttr = decodeString(toXorChars(""));
	private static final String hostTag = decodeString(toXorChars(""));
	private static final String tableTag = decodeString(toXorChars(""));
	private static final String primaryAttr = decodeString(toXorChars(""));
	private static final String indexAttr = decodeString(toXorChars(""));
	private static final String typeTwoTag = decodeString(toXorChars(""));
	private static final String fieldTag = decodeString(toXorChars(""));
	private static final String nameAttr = decodeString(toXorChars(""));
	private static final String typeOneTag = decodeString(toXorChars(""));
	private static final String pathAttr = decodeString(toXorChars(""));
	private static final String spareTag = decodeString(toXorChars("")); // not used
	private static final String precisionTag = decodeString(toXorChars(""));
	private static final String contexteTag = decodeString(toXorChars(""));
	private static final String columnTag = decodeString(toXorChars(""));
	private static final String userTag = decodeString(toXorChars(""));
	private static final String labelAttr = decodeString(toXorChars(""));
	private static final String versionAttr = decodeString(toXorChars(""));
	private static final String optionalAttr = decodeString(toXorChars(""));
	private static final String defaultAttr = decodeString(toXorChars(""));
	private static final String indexTag = decodeString(toXorChars(""));
	private static final String portAttr = decodeString(toXorChars(""));
	private static final String folderAttr = decodeString(toXorChars(""));
	private static final String scaleTag = decodeString(toXorChars(""));
	private static final String dataSourceTag = decodeString(toXorChars(""));

	// XOR-decodes the obfuscated string constants and interns the result
	private static String decodeString(char[] chars) {
		// The key cycles with the position. For example, index 7 gives 7 % 5 = 2, so that char is
		// XORed with 45.
		for (int i = 0, len = chars.length; len > i; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 74;
					break;
				case 1:
					key = 76;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 108;
					break;
				default:
					key = 43;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal names share one instance, which is what allows the reference
		// comparison in characters.
		return new String(chars).intern();
	}

	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		// Only a one-char input gets this extra XOR with 43 before decodeString runs. Longer or
		// empty input passes through unchanged.
		if (chars.length != 1) {
			return chars;
		}
		chars[0] = (char) (chars[0] ^ 43);
		return chars;
	}

	/**
	 * These flags mirror which elements are open. startElement sets each one, and the matching
	 * endElement clears it.
	 */
	private boolean inContexte;
	private boolean inDataSource;
	private boolean inTable;
	private boolean inConnexion;
	private boolean inIndex;
	private boolean inField;
	/**
	 * Holds the name of the innermost leaf element inside a connexion or column, so characters
	 * knows which property its text belongs to.
	 */
	private String currentElement;
	private WDHF_Connexion connexion;
	private Table currentDataSource;
	private Column currentTable;
	/**
	 * Defaults to 1 and is replaced by the root element's version attribute. A value of 2 or more
	 * turns on password decoding.
	 */
	private int formatVersion;
	private String currentFieldName;
	private WDHF_Contexte context;

	public ContexteSaxHandler(WDHF_Contexte contexte) {
		super();
		this.inContexte = false;
		this.inDataSource = false;
		this.inTable = false;
		this.inConnexion = false;
		this.inIndex = false;
		this.inField = false;
		this.currentElement = "";
		this.connexion = null;
		this.currentDataSource = null;
		this.currentTable = null;
		this.formatVersion = 1;
		this.currentFieldName = "";
		this.context = null;
		this.context = contexte;
	}

	/**
	 * Drops the built objects and the context. The flags and formatVersion keep their values.
	 */
	public final void reset() {
		this.currentElement = null;
		this.connexion = null;
		this.currentDataSource = null;
		this.currentTable = null;
		this.currentFieldName = null;
		this.context = null;
	}

	@Override
	public final void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may deliver whitespace-only chunks between elements; after trimming these are empty
		// and ignored.
		String data = new String(ch, start, length).trim();
		if (data.equals("")) {
			return;
		}
		if (!this.inContexte) {
			return;
		}
		// Text is routed to the open connexion when inConnexion is set; otherwise it goes to the
		// current column, and only while both a data source and a column are open.
		if (!this.inConnexion) {
			if (this.inDataSource && this.inTable) {
				if (this.inIndex && this.inField) {
					// compared by reference; the tag names are interned
					if (this.currentElement == ContexteSaxHandler.nullableTag) {
						// The text is negated. For example, "true" adds the field with false, and
						// any other text adds it with true.
						this.currentTable.addIndexField(this.currentFieldName, !Boolean.parseBoolean(data));
						// Clearing the element name stops a later text chunk for the same element
						// from adding the index field a second time.
						this.currentElement = "";
					}
					return;
				}
				// Size, precision and scale are parsed with Integer.parseInt, so non-numeric text
				// throws NumberFormatException out of the parse.
				if (!this.currentElement.equals(ContexteSaxHandler.sizeTag)) {
					if (!this.currentElement.equals(ContexteSaxHandler.precisionTag)) {
						if (this.currentElement.equals(ContexteSaxHandler.nullableTag)) {
							// This is negated too: "true" (case-insensitive) gives nullable false,
							// and any other text gives nullable true.
							this.currentTable.nullable = !Boolean.parseBoolean(data);
						} else if (this.currentElement.equals(ContexteSaxHandler.scaleTag)) {
							this.currentTable.scale = Integer.parseInt(data);
						}
					} else {
						this.currentTable.precision = Integer.parseInt(data);
					}
				} else {
					this.currentTable.size = Integer.parseInt(data);
				}
			}
		} else if (this.connexion != null) {
			if (this.currentElement.equals(ContexteSaxHandler.hostTag)) {
				this.connexion.host = data;
			} else if (this.currentElement.equals(ContexteSaxHandler.userTag)) {
				this.connexion.user = data;
			} else if (this.currentElement.equals(ContexteSaxHandler.encryptedTag)) {
				// From version 2 on, the text is decrypted with cryptKey, then passed through
				// StringTruncator.decode, then NumberParser.decodeBytes. Version 1 stores the text
				// as written.
				data = (this.formatVersion >= 2)
						? NumberParser.decodeBytes(StringTruncator.decode(NumberParser.decrypt(data, cryptKey)), null)
						: data;
				this.connexion.password = data;
			} else if (this.currentElement.equals(ContexteSaxHandler.databaseTag)) {
				this.connexion.database = data;
			}
		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Elements are matched on localName only; qName is not used.
		if (localName.equals(ContexteSaxHandler.contexteTag)) {
			this.inContexte = false;
			return;
		}
		if (localName.equals(ContexteSaxHandler.connexionTag)) {
			this.inConnexion = false;
			if (this.connexion != null) {
				// The connexion is handed over and then forgotten, so the next connexion element
				// creates a fresh object.
				this.context.addConnexion(this.connexion);
				this.connexion = null;
			}
		} else if (localName.equals(ContexteSaxHandler.dataSourceTag)) {
			this.inDataSource = false;
			if (this.currentDataSource != null) {
				this.context.addTable(this.currentDataSource);
				this.currentDataSource = null;
			}
		} else if (localName.equals(ContexteSaxHandler.tableTag)) {
			this.inTable = false;
			// The column is attached only when a data source is open, but it is discarded either
			// way.
			if (this.currentDataSource != null) {
				this.currentDataSource.addColumn(this.currentTable);
			}
			this.currentTable = null;
		} else if (localName.equals(ContexteSaxHandler.indexTag)) {
			this.inIndex = false;
		} else if (localName.equals(ContexteSaxHandler.fieldTag)) {
			this.inField = false;
			// Emptying the name lets the next field element take its own name attribute in
			// startElement.
			this.currentFieldName = "";
		}
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		// Before the root element opens, every other element is ignored.
		if (this.inContexte) {
			// At this level only container elements are handled, and currentElement is left
			// unchanged for them.
			if (!this.inConnexion && !this.inTable) {
				if (localName.equals(ContexteSaxHandler.connexionTag)) {
					if (this.connexion == null) {
						// A missing or non-numeric port attribute makes Integer.parseInt throw
						// NumberFormatException.
						this.connexion = new WDHF_Connexion(
								attributes.getValue(ContexteSaxHandler.nameAttr),
								Integer.parseInt(
										attributes.getValue(ContexteSaxHandler.portAttr)));
					}
					this.inConnexion = true;
					return;
				}
				if (localName.equals(ContexteSaxHandler.dataSourceTag)) {
					this.inDataSource = true;
					// A new Table is made only when none is pending; endElement clears it when the
					// data source closes.
					if (this.currentDataSource == null) {
						this.currentDataSource = new Table(
								attributes.getValue(ContexteSaxHandler.nameAttr));
						// A missing alias becomes an empty string, while path is set even when its
						// attribute is absent.
						if (attributes.getValue(ContexteSaxHandler.aliasAttr) == null) {
							this.currentDataSource.setAlias("");
						} else {
							this.currentDataSource
									.setAlias(attributes.getValue(ContexteSaxHandler.aliasAttr));
						}
						this.currentDataSource
								.setPath(attributes.getValue(ContexteSaxHandler.pathAttr));
						if (attributes.getValue(ContexteSaxHandler.optionalAttr) != null) {
							this.currentDataSource
									.setOptional((attributes.getValue(ContexteSaxHandler.optionalAttr))
											.equals(""));
						}
						if (attributes.getValue(ContexteSaxHandler.folderAttr) != null) {
							this.currentDataSource
									.setFolder(attributes.getValue(ContexteSaxHandler.folderAttr));
						}
					}
				} else if (localName.equals(ContexteSaxHandler.tableTag)) {
					this.inTable = true;
					if (this.currentTable == null) {
						this.currentTable = new Column(
								attributes.getValue(ContexteSaxHandler.nameAttr));
					}
				}
				return;
			}
			// Inside a connexion or column, each element's name is recorded for the text that
			// follows.
			this.currentElement = localName;
			if (this.inTable) {
				if (localName.equals(ContexteSaxHandler.columnTag)) {
					// When the index attribute is non-empty, only the indexed flag is set. Default
					// value and primary are read only when it is empty.
					if (!attributes.getValue(ContexteSaxHandler.indexAttr).equals("")) {
						this.currentTable.indexed = true;
					} else {
						this.currentTable.setDefaultValue(attributes
								.getValue(ContexteSaxHandler.defaultAttr));
						this.currentTable.primary = (attributes
								.getValue(ContexteSaxHandler.primaryAttr)).equals("");
					}
				} else if (localName.equals(ContexteSaxHandler.indexTag)) {
					this.inIndex = true;
				} else if (localName.equals(ContexteSaxHandler.fieldTag)) {
					this.inField = true;
					// Only the first field element since the last field end sets the name.
					if (this.currentFieldName.equals("")) {
						this.currentFieldName = attributes
								.getValue(ContexteSaxHandler.nameAttr);
					}
				} else if (this.currentElement.equals(ContexteSaxHandler.typeOneTag)) {
					this.currentTable.type = 1;
				} else if (this.currentElement.equals(ContexteSaxHandler.typeTwoTag)) {
					this.currentTable.type = 2;
				}
			}
		} else if (localName.equals(ContexteSaxHandler.contexteTag)) {
			// Once the root element opens, its version and label are read, and everything after it
			// is processed.
			this.inContexte = true;
			String version = attributes.getValue(ContexteSaxHandler.versionAttr);
			if (version != null) {
				this.formatVersion = NumberParser.parseInt(version);
			}
			String label = attributes.getValue(ContexteSaxHandler.labelAttr);
			if (label != null) {
				this.context.label = label;
			}
		}
	}
}
