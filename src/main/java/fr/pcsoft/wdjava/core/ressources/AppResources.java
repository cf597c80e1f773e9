package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.EmptyMessageException;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.util.DeviceInfo;
import fr.pcsoft.wdjava.core.util.ListMultimap;
import fr.pcsoft.wdjava.core.util.StringTruncator;
import fr.pcsoft.wdjava.encoding.EncodingException;
import fr.pcsoft.wdjava.encoding.FileUtils;
import fr.pcsoft.wdjava.storage.cache.CacheManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppResources {

	public final static String	resourcePrefix				= decodeString(prepareChars(""));

	// Gestion des ressources
	private static HashMap<String, Integer>	resourceIds						= new HashMap<String, Integer>();
	public final static String	keywordThree				= decodeString(prepareChars(""));
	public final static String	keywordFour					= decodeString(prepareChars(""));
	public final static String	keywordFive					= decodeString(prepareChars(""));
	public final static String	keywordNine					= decodeString(prepareChars(""));
	public final static String	keywordTen					= decodeString(prepareChars(""));
	public final static String	keywordEleven					= decodeString(prepareChars(""));
	public final static String	keywordTwelve					= decodeString(prepareChars(""));
	public final static String	keywordOne					= decodeString(prepareChars(""));
	public final static String	keywordSix					= decodeString(prepareChars(""));
	public final static String	keywordSeven					= decodeString(prepareChars(""));
	public final static String	extensionMarker				= decodeString(prepareChars(""));
	private final static String	defaultDirPrefix			= decodeString(prepareChars(""));
	private final static String	appDirPrefix				= decodeString(prepareChars(""));
	private final static String	sdCardDirPrefix				= decodeString(prepareChars(""));
	private final static String	cacheDirPrefix				= decodeString(prepareChars(""));
	// Gestion des fontes
	private static ListMultimap<String, Object>	fontFiles					= null;

	private final static String[] stringTable = {
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars(""))
	};

	/**
	 * Recherche l'identifiant d'une ressource par son nom.
	 * 
	 * @param resourceName
	 *            Nom de la ressource a rechercher.
	 * @return Identifiant de la ressource resolu ou -1 si non trouve
	 */
	public final static int findResourceId(String resourceName)
	{
		try {
			if (resourceIds == null)
				return -1;
			if (resourceName.startsWith(resourcePrefix)) {
				resourceName = resourceName.substring(resourcePrefix.length());
			}
			resourceName = StringTruncator.normalize(resourceName);
			//
			// Suppression du type de fichier marque place avant l'extension
			int posSeparator = resourceName.indexOf(extensionMarker);
			if (posSeparator > 0) {
				int posDot = resourceName.indexOf('.', posSeparator);
				if (posDot > 0) {
					StringBuilder sb = new StringBuilder(resourceName);
					String extension = sb.substring(posSeparator, posDot);
					if (isMarkedType(extension)) {
						sb.delete(posSeparator, posDot);
						resourceName = sb.toString();
					}
				}
			}
			//
			Integer appResourceId = resourceIds.get(resourceName);
			if (appResourceId != null)
				return appResourceId.intValue();
			if (resourceName.indexOf('/') != -1 || resourceName.indexOf('\\') != -1) {
				// On ne continue pas car il contient un caractere autre qu'un nom de fichier
				return -1;
			}
			// On va chercher juste sur le nom du fichier sans le path
			Iterator<String> iteratorCles = resourceIds.keySet().iterator();
			String cle;
			while (iteratorCles.hasNext()) {
				cle = iteratorCles.next();
				if (FileUtils.extractPathPart(cle, 12).equalsIgnoreCase(resourceName)) {
					appResourceId = resourceIds.get(cle);
					if (appResourceId != null) {
						return appResourceId.intValue();
					}
				}
			}
			return -1;
		}
		catch(Resources.NotFoundException ressourceException)
		{
			throw ressourceException;
		}
	}

	/**
	 * Permet d'extraire la fonte recherchee d'apres son nom.
	 * @param fontName Nom de la fonte recherchee.
	 * @param style Style de fonte (valeur de Typeface.getStyle())
	 * @return La fonte recherchee construite ou <code>null</code> si le nom n'a pas ete trouve.
	 */
	public final static Typeface getTypeface(String fontName, int style)
	{
		if(fontFiles != null)
		{
			fontName = StringTruncator.normalize(fontName);
			final List<Object> fonts = fontFiles.getOrCreate(fontName, false);
			if(fonts != null && !fonts.isEmpty())
			{
				final LinkedList<Typeface> typefaces = new LinkedList<Typeface>();
				if(!(fonts.get(0) instanceof Typeface))
				{
					try
					{
						for(Object item : fonts)
							typefaces.add(Typeface.createFromAsset(WDAppManager.getAssets(), item.toString()));
						// Mise en cache des fontes
						fontFiles.removeKey(fontName);
						if(!typefaces.isEmpty())
							fontFiles.getOrCreate(fontName, true).addAll(typefaces);
					}
					catch(Exception e)
					{
						Log2.logException(stringTable[7], e);
						// On supprime cette entree comme cela aucune autre tentative n'est faite.
						fontFiles.removeKey(fontName);
					}
				}
				else
					typefaces.addAll((List<Typeface>) (List<?>) fonts);

				Typeface typeface = null;
				if(!typefaces.isEmpty())
					typeface = typefaces.get(0);
				for(Typeface typefaceItem : typefaces)
				{
					int fontStyle = typefaceItem.getStyle();
					if(fontStyle == style)
					{
						typeface = typefaceItem;
						break;
					}
					else if(fontStyle == Typeface.NORMAL)
						typeface = typefaceItem;
				}
				return typeface;
			}
		}
		return null;
	}

	private static String decodeString(char[] value)
	{
		for(int p = 0, nb = value.length; nb > p; p++)
		{
			int car = 89;
			switch(p%5)
			{
			case 0:
				car = 70;
				break;
			case 2:
				car = 63;
				break;
			case 3:
				car = 48;
				break;
			}
			value[p] ^= car;
		}
		return new String(value).intern();
	}

	private static char[] prepareChars(String value)
	{
		final char chain[] = value.toCharArray();
		if(chain.length == 1)
			chain[0] ^= 0x59;
		return chain;

	}

	private static int findIdentifier(String identifier, String type) {
		Resources resources = WDAppManager.getResources();
		String appPackageName = WDAppManager.getContext().getPackageName();
		int id = resources.getIdentifier(identifier, type, appPackageName);
		if(id == 0) {
			id = resources.getIdentifier(StringTruncator.format(stringTable[0], new String[]{}), null, null);
		}
		return id;
	}

	/**
	 * Enregistre une ressource pour permettre son identification comme nom de fichier avec l'identifiant associe.
	 * @param keyName Nom du fichier (ou nom "compose" avec extension de fichier)
	 * @param resourceId Identifiant numerique de la ressource Android associe
	 * @param destFile Nom du fichier qui va accueillir le contenu de la ressource ou <code>null</code> si on ne doit pas copier la ressource 
	 * dans un fichier.
	 */
	public final static void registerResourceId(String keyName, int resourceId, String destFile)
	{
		try {
			resourceIds.put(StringTruncator.normalize(keyName), Integer.valueOf(resourceId));
			if(StringTruncator.isEmpty(destFile))
				return;
			try {
				copyResourceToFile(keyName, destFile, StringTruncator.isEmpty(destFile));
			}
			catch(EncodingException e)
			{
				Log2.logException(stringTable[5]+keyName, e);
			}
		}
		catch(Resources.NotFoundException ressourceException)
		{
			throw ressourceException;
		}
	}

	/**
	 * Ajoute un nom de fichier de fonte.
	 * @param fontName Le raccourci pour trouver le fichier de fonte
	 * @param fileName Nom du resource asset de la fonte qui doit etre associe au raccourci.
	 */
	public final static void addFontFile(String fontName, String fileName)
	{
		if(fontFiles == null)
			fontFiles = new ListMultimap<String, Object>();
		fontName = StringTruncator.normalize(fontName);
		fontFiles.getOrCreate(fontName, true).add(fileName);
	}

	private final static void copyResourceToFile(String resourceName, String destFile, boolean overwriteExisting) throws EncodingException
	{
		final int rawResourceId = findResourceId(resourceName);
		if(rawResourceId == -1)
		{
			throw new EncodingException(MessageBundles.getMessage(stringTable[4], resourceName),
					MessageBundles.getMessage(stringTable[3], new String[0]));
		}
		if(destFile.equals(""))
			destFile = resourceName;
		else if(destFile.indexOf('#') >= 0)
		{
			String destPrefix = "";
			for(int i=0; i<4; i++)
			{
				switch(i)
				{
				case 1:
					destPrefix = sdCardDirPrefix;
					break;
				case 2:
					destPrefix = appDirPrefix;
					break;
				case 3:
					destPrefix = cacheDirPrefix;
					break;
				default:
					destPrefix = defaultDirPrefix;
					break;
				}
				if(destFile.startsWith(destPrefix))
				{
					File destDir = null;
					switch(i)
					{
					case 1:
						destDir = WDAppManager.getSdCardDirectory();
						break;
					case 2:
						destDir = DeviceInfo.getExternalStorage();
						break;
					case 3:
						String appCacheDir = null;
						try {
							appCacheDir = CacheManager.getInstance().getCacheDirPath();
						}
						catch(EmptyMessageException exception) {}
						if(StringTruncator.isEmpty(appCacheDir))
							destDir = new File(WDAppManager.getFilesDirectory(), stringTable[2]);
						else
							destDir = new File(appCacheDir);
						break;
					default:
						destDir = WDAppManager.getCurrentDirectory();
						break;
					}
					String prefixSubstitute = "";
					if(destDir != null)
						prefixSubstitute = FileUtils.withoutTrailingSeparator(destDir.getPath());
					destFile = StringTruncator.replace(destFile, destPrefix, prefixSubstitute);
					break;
				}
			}
		}
		BufferedOutputStream bos = null;
		BufferedInputStream is = null;
		try {
			File fileToCreate = FileUtils.resolveFile(destFile);
			if(fileToCreate.exists())
			{
				if(fileToCreate.isDirectory())
					fileToCreate = new File(fileToCreate, FileUtils.extractPathPart(resourceName, 12));
				else if(!overwriteExisting)
					return;
			}
			File dirCreate = fileToCreate.getParentFile();
			if(dirCreate != null && !dirCreate.exists())
			{
				// on doit creer le repertoire parent en commencant par le plus haut niveau
				dirCreate.mkdirs();
			}
			fileToCreate.createNewFile();
			is = new BufferedInputStream(WDAppManager.getResources().openRawResource(rawResourceId));
			bos = new BufferedOutputStream(new FileOutputStream(fileToCreate));
			byte buffer[] = new byte[4096];
			int nbRead = 0;
			while((nbRead = is.read(buffer)) > 0)
				bos.write(buffer, 0, nbRead);
			bos.flush();
		}
		catch(IOException e) {
			throw new EncodingException(MessageBundles.getMessage(stringTable[4], resourceName),
					e.getMessage());
		}
		catch(Resources.NotFoundException ressourceException)
		{
			throw new EncodingException(MessageBundles.getMessage(stringTable[4], resourceName),
					MessageBundles.getMessage(stringTable[3], new String[0]));
		}
		finally
		{
			if(bos != null)
			{
				try {
					bos.close();
				}
				catch(IOException e) {}
			}
			if(is != null)
			{
				try {
					is.close();
				}
				catch(IOException e) {}
			}
		}
	}

	/**
	 * recherche un raw Resource d'apres le nom complet du fichier
	 *
	 * @param resourceName
	 *            nom complet du fichier
	 * @return raw ressource si trouve sinon null
	 */
	public final static InputStream openRawResource2(String resourceName)
    {
		InputStream is = null;
		int resourceId = findResourceId(resourceName);
		if(resourceId >= 0) {
			try {
				is = WDAppManager.getResources().openRawResource(resourceId);
			} catch (Exception e) {
				Log2.logException(stringTable[16]+resourceName,e);
				is = null;
			}
		}
		return is;
    }

	/**
	 * Cree un InputStream sur une ressource brute de l'application recherchee par son nom.
	 * @param resourceName Nom de la ressource a rechercher.
	 * @param isRawRef <code>false</code> pour ajouter le suffixe de ressource au nom
	 * @return Un {@link InputStream} sur le fichier ou <code>null</code> si la resource originaire n'a pu etre trouvee.
	 */
	public final static InputStream openResourceStream(String resourceName, boolean isRawRef)
	{
		if(StringTruncator.isEmpty(resourceName))
			return null;
		resourceName = NumberParser.toIdentifier(resourceName, null);
		if(!isRawRef)
			resourceName = resourceName+stringTable[12];
		// On cherche la ressource
		int resourceId = 0;
		final Context context = WDAppManager.getContext();
		final Resources resources = context.getResources();
		if((resourceId = resources.getIdentifier(resourceName, stringTable[11], context.getPackageName())) > 0)
			return resources.openRawResource(resourceId);
		return null;
	}

	public final static int getDrawableId(String identifier)
	{
		return findIdentifier(identifier, stringTable[10]);
	}

	public final static int getLayoutId(String identifier)
	{
		return findIdentifier(identifier, stringTable[6]);
	}

	public final static int getXmlId(String identifier)
	{
		return findIdentifier(identifier, stringTable[19]);
	}

	public final static int getColorId(String identifier)
	{
		return findIdentifier(identifier, stringTable[1]);
	}

	public final static int getAnimatorId(String identifier)
	{
		return findIdentifier(identifier, stringTable[18]);
	}

	public final static Drawable getDrawable2(String identifier)
	{
		int drawableId = getDrawableId(identifier);
		if(drawableId > 0)
			return WDAppManager.getResources().getDrawable(drawableId);
		else
			Log2.log(stringTable[15]+identifier);
		return null;
	}

	private final static boolean isMarkedType(String type)
	{
		type = type.toLowerCase();
		return type.equals(keywordOne) || type.equals(keywordNine) || type.equals(keywordEleven) || type.equals(keywordTen) || type.equals(keywordTwelve) 
				|| type.equals(keywordThree) || type.equals(keywordFour) || type.equals(keywordFive)  || type.equals(keywordSeven) || type.equals(keywordSix); 
	}

}
