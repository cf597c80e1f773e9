/*
 * A final subclass of IOException that declares no members of its own.
 */
package fr.pcsoft.wdjava.database.hf.serial;

import java.io.IOException;

public final class ExternalizationException extends IOException {

	
}
