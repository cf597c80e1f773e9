/*
 * Turns the text of one path segment into the data of its PathSegment owner. The first names are
 * looked up through WDIndirection until a root object is found, and that root is stored weakly in
 * owner.cached. Each later name becomes a NameStep. A name after ".." becomes a PropertyStep, and
 * "[n]" becomes an IndexStep, all appended to owner.steps in order. A tab ends the path and sets
 * owner.property. Every failure throws a ParseException whose text comes from messageKeys.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

final class PathParser {
	private static final String[] messageKeys=new String[] {decode(decodeChars("")),decode(decodeChars(""))
	,decode(decodeChars("")),decode(decodeChars(""))
	,decode(decodeChars("")),decode(decodeChars(""))
	,decode(decodeChars("")),decode(decodeChars(""))
	};

	final PathSegment owner;
	/**
	 * Intermediate container found while the root is still unknown; the next name is searched
	 * inside it.
	 */
	private WDObjet current;
	/**
	 * Set by "..", so the next name is read as a property; it is cleared once the PropertyStep is
	 * built.
	 */
	private boolean sawSeparator;

	PathParser(PathSegment path) {
		owner=path;
		current=null;
		sawSeparator=false;
	}

	private static final String decode(char[] key) {
		for(int loop = 0,len = key.length;len>loop;loop++)
		{
			char m=key[loop];
			int n;
			switch(loop%5)
			{
				case 0: n=75;break;
				case 1: n=122;break;
				case 2: n=73;break;
				case 3: n=76;break;
				default: n=50;break;
			}
			key[loop]=(char)(m^n);
		}
		return new String(key).intern();
	}

	/**
	 * Works in two phases. Before a root is cached, the name is looked up first with 5, then with
	 * 4. A hit on 5 becomes the cached root, while a hit on 4 only becomes current. After the root
	 * exists, the name becomes a step. Returns false instead of throwing, so that parse can choose
	 * the error.
	 */
	private boolean resolveSegment(String name) {
		WDObjet temp;
		final PathStep pathStep;
		if (owner.cached!=null) {
			if (sawSeparator) {
				EWDPropriete property=EWDPropriete.fromName(name);
				// An unknown property name after ".." fails the segment.
				if (property==null) {
					return false;
				}
				pathStep=new PropertyStep(property);
				sawSeparator=false;
			} else {
				pathStep=new NameStep(name);
			}
		}
		else if (sawSeparator) {
			// Un '..' rencontré avant d'avoir trouvé la racine est une erreur.
			return false;
		} else {
			// Sinon on recherche la racine du chemin.
			if (current==null) {
				// Premier cas, on vient de démarrer : on tente de récupérer la première racine.
				if ( (temp=WDIndirection.get2(name,5))==null
				&& (current=WDIndirection.get2(name,4))==null)
				{
					return false;
				}
			} else {
				WDObjet inner=null;
				if ( (temp=WDIndirection.rechercherVariableDans(name,current,5))==null
				&& (inner=WDIndirection.rechercherVariableDans(name,current,4))==null)
				{
					return false;
				}
				// If only the first lookup succeeded, current keeps its previous container.
				if (inner!=null) {
					current=inner;
				}
			}
			if (temp!=null) {
				// The reference is weak, so the segment does not keep the root object alive.
				owner.cached=new WeakReference(temp);
			}
			// Sinon seul l'objet intermédiaire est mémorisé pour la recherche suivante.
			return true;
		}
		if (owner.steps==null) {
			owner.steps=new LinkedList();
		}
		owner.steps.add(pathStep);
		return true;
	}

	/**
	 * Any text that Integer.parseInt rejects, such as "" or "a", returns false; negative values
	 * are accepted.
	 */
	private boolean parseIndex(String value) {
		try {
			int index=Integer.parseInt(value);
			IndexStep arrayStep=new IndexStep(index);
			if (owner.steps==null) {
				owner.steps=new LinkedList();
			}
			owner.steps.add(arrayStep);
		} catch (NumberFormatException ex) {
			return false;
		}
		return true;
	}

	private static final char[] decodeChars(String value) {
		final char[] data=value.toCharArray();
		if(data.length==1)
		{
			data[0]=(char)(data[0]^(char)50);
		}
		return data;
	}

	final void parse(String path) throws ParseException {
		StringBuilder buffer=new StringBuilder();
		// The path is trimmed, so leading and trailing spaces never reach the buffer.
		path=path.trim();
		int n=path.length();
		int i=0;
		for (;i<n;i++) {
			char ch=path.charAt(i);
			if (ch=='\t') {
				// La tabulation sépare le chemin de la propriété visée et marque la fin du parsing.
				String name=buffer.toString();
				if (resolveSegment(name)) {
					buffer.setLength(0);
					String property=path.substring(i+1);
					owner.property=EWDPropriete.fromName(property);
					if (owner.property==null) {
						// Everything after the tab is taken as one property name, so for
						// "a\tValeur" the property is "Valeur".
						throw new ParseException(messageKeys[0]+property+messageKeys[6],i);
					}
					return ;
				} else {
					throw new ParseException(messageKeys[3]+name+messageKeys[6],0);
				}
			}
			if (ch == '.' || ch == ':') {
				String name;
				if (ch==':') {
					if (i==0) {
						// Un ':' en tête de chemin est ignoré.
						continue;
					}
				} else if (i<(n-1) && path.charAt(i+1)=='.' && sawSeparator==false) {
					// On vient de tomber sur le motif '..' : le nom lu est résolu, la partie suivante est une propriété.
					name=buffer.toString();
					if (!name.equals("")) {
						if (!resolveSegment(name)) {
							throw new ParseException(messageKeys[3]+name+messageKeys[6],0);
						}
						buffer.setLength(0);
					}
					// The second dot is skipped. For "a..Valeur", "a" becomes the root, i moves to
					// 2, "Valeur" collects in the buffer, and at the end it becomes a
					// PropertyStep.
					++i;
					sawSeparator=true;
					continue;
				}
				name=buffer.toString();
				if (name.equals("")) {
					// A separator with no name before it, such as the first character of ".a", is
					// an error.
					throw new ParseException(messageKeys[4],i);
				}
				if (resolveSegment(name)) {
					buffer.setLength(0);
				} else if (ch!='.' || owner.cached!=null) {
					// A ':' that cannot be resolved, or any failed name once the root is known, is
					// an error.
					throw new ParseException(messageKeys[3]+name+messageKeys[6],0);
				} else {
					// Before the root is found, a failed name keeps its dot, so "a.b" is tried
					// next as one qualified name.
					buffer.append(ch);
				}
			}
			else if (ch=='[') {
				// Accès indicé de la forme [n].
				int index=i+1;
				int idx=path.indexOf(']',index);
				if (idx<0) {
					throw new ParseException(messageKeys[5],i);
				}
				String subindex=path.substring(index,idx);
				if (!parseIndex(subindex)) {
					throw new ParseException(messageKeys[1],i);
				}
				// Moves i to the ']', so the loop continues with the character after it.
				i=idx;
			} else {
				buffer.append(ch);
			}
		}
		String name=buffer.toString();
		// Resolves the last name, which has no separator after it.
		if (!name.equals("") && !resolveSegment(name)) {
			throw new ParseException(messageKeys[3]+name+messageKeys[7],path.length());
		}
		// A path that never found a root is rejected, even if steps were collected.
		if (owner.cached==null) {
			throw new ParseException(messageKeys[2],path.length());
		}
	}
}
