package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.util.StringTruncator;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Cette classe permet d'indiquer un chemin d'acces à une valeur sous forme de chaine.
 * 
 */
public final class PathList implements PathSource {
	public LinkedList<PathSegment> segments;
	private String path;
	private boolean ready=true;

	/**
	 * Crée un nouvelle objet repésentant une chemin d'acces vers une donnée.
	 * 
	 * @param path le chemin d'acces vers la donnée.
	 */
	public PathList(String path) {
		this.path=path;
	}

	public final void reset() {
		path=null;
		if (segments!=null) {
			PathSegment item;
			PathStep arrayItem;
			for (Iterator<PathSegment> iterator=segments.iterator();iterator.hasNext();) {
				item=iterator.next();
				if (item.cached!=null) {
					item.cached.clear();
					item.cached=null;
				}
				item.property=null;
				if (item.steps!=null) {
					for (Iterator<PathStep> iterator2=item.steps.iterator();iterator2.hasNext();) {
						arrayItem=iterator2.next();
						arrayItem.clear();
					}
					item.steps.clear();
					item.steps=null;
				}
			}
			segments.clear();
			segments=null;
		}
	}

	/**
	 * Pour forcer l'etat de disponibilite.
	 *
	 * @param ready le nouvel etat de disponibilite.
	 */
	public final void setReady(boolean ready) {
		this.ready=ready;
	}

	/**
	 * Permet de récupérer le chemin
	 *
	 * @return le chemin.
	 */
	public final String getPath() {
		return path;
	}

	/**
	 * Pour savoir si le chemin est disponible.
	 *
	 * @return l'etat de disponibilite.
	 */
	public final boolean isReady() {
		return ready;
	}

	public final void parse() {
		if (segments==null) {
			segments=new LinkedList<PathSegment>();
			PathSegment segment;
			for (String element : StringTruncator.split(path)) {
				segment=new PathSegment(element);
				segments.add(segment);
			}
			// Si l'on a des segment ok
			ready=!segments.isEmpty();
		}
	}
}
