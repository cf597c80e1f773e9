package fr.pcsoft.wdjava.storage.cache;

import java.io.File;

import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.EmptyMessageException;

/**
 * Cache de fichiers de l'application.
 */
public final class CacheManager {

	private static final CacheManager instance = new CacheManager();

	private CacheManager() {
	}

	public static CacheManager getInstance() {
		return instance;
	}

	/**
	 * Chemin du dossier de cache de l'application ; EmptyMessageException s'il n'est pas disponible.
	 */
	public String getCacheDirPath() {
		File dossier = WDAppManager.getContext() != null ? WDAppManager.getContext().getCacheDir() : null;
		if (dossier == null) {
			throw new EmptyMessageException(ApplicationState.EXTERNAL_STORAGE);
		}
		return dossier.getPath();
	}
}
