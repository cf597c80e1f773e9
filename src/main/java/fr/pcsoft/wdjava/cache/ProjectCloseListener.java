/*
 * Application listener that ignores low-memory and charset events and calls DataCache.clearAll
 * when the project closes.
 */
package fr.pcsoft.wdjava.cache;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class ProjectCloseListener implements ApplicationListener
{

    @Override
    public final void onLowMemory()
    {
    }

    @Override
    public final void onCharsetChanged(String p_newCharset)
    {
    }

    @Override
    public final void onFermetureProjet()
    {
        DataCache.clearAll();
    }
}
