/*
 * Holds the parsed form of one path segment: a weak reference to the root object, the ordered
 * steps to apply to it, and the property to read at the end. The constructor parses at once
 * through PathParser. A ParseException is reported through WDErreurManager with the segment text
 * as argument.
 */
package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * Cette classe permet d'encapsuler l'acces à un composant présent dans un chemin d'acces sous
 * forme de chaine du type 'variable1.proprietes1'.
 *
 */
public final class PathSegment {
	public WeakReference<WDObjet> cached;
	public LinkedList<PathStep> steps;
	EWDPropriete property;
	private static final String errorKey;
	static {
		final char[] data="".toCharArray();
		if(data.length==1)
			data[0]=(char)(data[0]^(char)125);
		errorKey=decode(data);
	}

	PathSegment(String path) {
		steps=null;
		// The default property applies unless a tab in the path names another one.
		property=EWDPropriete.PROP_VALEUR;
		try {
			new PathParser(this).parse(path);
		} catch (ParseException ex) {
			WDErreurManager.raiseError(MessageBundles.getFormattedMessage(errorKey,new String[] {path}));
		}
	}

	private static final String decode(char[] key) {
		for(int loop = 0,len = key.length;len>loop;loop++)
		{
			char m=key[loop];
			int n;
			switch(loop%5)
			{
				case 0: n=38;break;
				case 1: n=88;break;
				case 2: n=29;break;
				case 3: n=71;break;
				default: n=125;break;
			}
			key[loop]=(char)(m^n);
		}
		return new String(key).intern();
	}
}
