/*
 * demarrer runs the stub as a separate java process in source-file mode and reads the first line
 * it prints to learn its address. It publishes that address as the ws.PMXAct.adresse system
 * property; close clears the property and destroys the process. The property is global to the JVM,
 * so starting a second server would replace the first one's address.
 */
package fr.pcsoft.wdjava.ws;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * Test helper: the PMXAct stub server (stubs/pmxact-ws) started on a free loopback port, with the
 * address property of the "PMXAct" service pointed at it.
 */
public final class ServeurPMXAct implements AutoCloseable
{
    private final Process processus;
    public final String adresse;

    private ServeurPMXAct(Process processus, String adresse)
    {
        this.processus = processus;
        this.adresse = adresse;
    }

    public static ServeurPMXAct demarrer() throws IOException
    {
        // Uses the java binary of the JVM running the tests.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Port 0 lets the stub choose a free port. The paths are relative, so the tests must run
        // from the project's root directory.
        Process processus = new ProcessBuilder(java, "stubs/pmxact-ws/PMXActServidor.java", "0", "stubs/pmxact-ws/datos.txt", "src/main/res/raw/pmxact_1.wsdl")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        BufferedReader sortie = new BufferedReader(new InputStreamReader(processus.getInputStream(), StandardCharsets.UTF_8));
        String ligne = sortie.readLine();
        // The first output line must be "PMXAct " followed by the address. Anything else, or the
        // end of the stream, destroys the process and fails the start.
        if (ligne == null || !ligne.startsWith("PMXAct ")) {
            processus.destroy();
            throw new IOException("The stub server did not start: " + ligne);
        }
        String adresse = ligne.substring("PMXAct ".length());
        System.setProperty("ws.PMXAct.adresse", adresse);
        return new ServeurPMXAct(processus, adresse);
    }

    @Override
    public void close()
    {
        System.clearProperty("ws.PMXAct.adresse");
        processus.destroy();
    }
}
