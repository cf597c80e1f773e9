package fr.pcsoft.wdjava.encoding;

/**
 * Assistant de fichiers de {@link FileUtils} (aucune opération n'y est encore définie).
 */
final class FileHelper {
}
