/*
 * Keeps a class-wide registry that maps names to open stream channels, and gives name-based
 * operations to write, read, poll, duplicate and close them. Each public operation first looks the
 * channel up through find, then delegates to the channel. Any IOException from the channel becomes
 * a CacheException whose message comes from messageKeys and whose supplement is the I/O message.
 * The map is created lazily and is touched only inside methods synchronized on the class. A name
 * returned by save is the handle that later calls to store, load, isReady and release use.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.StringTruncator;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class DataCache {
	static {
		// Runs once at class load, so the project listener is in place before any channel can be
		// registered.
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	public static boolean cacheEnabled;
	public static boolean debugEnabled;
	/**
	 * Each method picks its error text by position in this array: 7 for write, 9 for read, 10 for
	 * an unknown name, 6 for a failed duplicate, and 5 for other channel failures.
	 */
	private static final String[] messageKeys=new String[] {decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars("")),
	decode(toKeyChars("")),decode(toKeyChars(""))
	,decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars(""))
	,decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars(""))
	,decode(toKeyChars("")),decode(toKeyChars("")),decode(toKeyChars(""))
	};

	static {
		cacheEnabled=true;
		debugEnabled=true;
	}

	/**
	 * Stays null until the first register, which is why contains, clearAll and remove test for
	 * null before using it.
	 */
	private static HashMap entries;

	/**
	 * XORs each character in place with one of five values, chosen by the index modulo 5, and
	 * returns the interned string.
	 */
	private static final String decode(char[] key) {
		for(int loop = 0,len = key.length;len>loop;loop++)
		{
			char m=key[loop];
			int n;
			switch(loop%5)
			{
				case 0: n=100;break;
				case 1: n=14;break;
				case 2: n=92;break;
				case 3: n=65;break;
				default: n=110;break;
			}
			key[loop]=(char)(m^n);
		}
		return new String(key).intern();
	}

	private static synchronized void register(String key,AbstractStreamChannel stream) {
		if (entries==null) {
			entries=new HashMap();
		}
		// A name that is already present has its channel replaced in the map; the old channel is
		// not closed here.
		entries.put(key,stream);
	}

	public static final void store(String name,byte[] data) {
		AbstractStreamChannel channel=find(name);
		try {
			channel.write(data);
		} catch (IOException ex) {
			throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[7],new String[] {}),ex.getMessage());
		}
	}

	public static final boolean isReady(String name) {
		AbstractStreamChannel channel=find(name);
		try {
			// The value computed here is not passed to the channel.
			final int deadline=Math.max(0,100);
			return channel.isReady();
		} catch (IOException ex) {
			throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[5],new String[] {name}),ex.getMessage());
		}
	}

	public static final String save(String name) {
		AbstractStreamChannel channel=find(name);
		try {
			// The copy is registered under a fresh name, so the source channel stays registered
			// under its own name.
			final SocketStreamChannel target=channel.duplicate();
			if (target==null) {
				throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[6],new String[] {name}));
			}
			// The random name becomes the caller's handle for the duplicated channel.
			String key=StringTruncator.randomName();
			register(key,target);
			return key;
		} catch (IOException ex) {
			throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[5],new String[] {name}),ex.getMessage());
		}
	}

	/**
	 * Closes every registered channel but leaves the entries in the map.
	 */
	final static synchronized void clearAll() {
		if (entries==null) return ;
		Collection values=entries.values();
		Iterator iter=values.iterator();
		while(iter.hasNext()) {
			try {
				// A failing channel is skipped, so one bad close does not stop the remaining
				// channels from being closed.
				AbstractStreamChannel channel=(AbstractStreamChannel) iter.next();
				channel.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	public static final void release(String name) {
		AbstractStreamChannel channel=find(name);
		try {
			// The channel is closed before it is removed, so if close throws, the entry stays
			// registered.
			channel.close();
			remove(name);
		} catch (IOException ex) {
			throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[5],new String[] {name}),ex.getMessage());
		}
	}

	public static final byte[] load(String name) {
		// A timeout of 1000 is passed to the channel's read.
		final int deadline=Math.abs(1000);
		AbstractStreamChannel channel=find(name);
		try {
			// SocketTimeoutException is a subclass of IOException, so its catch must come first: a
			// timeout returns null instead of raising a CacheException.
			return channel.read(deadline);
		} catch (SocketTimeoutException e) {
			return null;
		} catch (IOException ex) {
			throw new CacheException(MessageBundles.getFormattedMessage(messageKeys[9],new String[] {}),ex.getMessage());
		}
	}

	public final synchronized static boolean contains(String name) {
		if (entries==null) return false;
		return entries.containsKey(name);
	}

	private final synchronized static AbstractStreamChannel find(String key) {
		AbstractStreamChannel entrySocket=null;
		if (entries!=null && (entrySocket=(AbstractStreamChannel)entries.get(key))!=null) {
			return entrySocket;
		}
		// An unknown name is reported through WDErreurManager with the name as the message
		// argument.
		WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messageKeys[10],new String[] {key}));
		return null;
	}

	private static synchronized void remove(String name) {
		if (entries==null) return ;
		AbstractStreamChannel entrySocket=(AbstractStreamChannel) entries.remove(name);
		if (entrySocket!=null) {
			// Removing the entry also resets the channel; an unregistered name does nothing.
			entrySocket.reset();
		}
	}

	/**
	 * Only a single-character array is changed, by XOR with 110; any other length is returned as
	 * is.
	 */
	private static final char[] toKeyChars(String value) {
		final char[] data=value.toCharArray();
		if (data.length==1) {
			data[0]=(char)(data[0]^(char)110);
		}
		return data;
	}
}
