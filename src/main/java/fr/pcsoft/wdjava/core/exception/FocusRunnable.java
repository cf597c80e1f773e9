/*
 * Task posted by FocusError.activate through UIUtils.post. Its run calls prendreFocus on the
 * component captured at construction, and owner keeps a reference to the FocusError that posted
 * it.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.UIElement;

final class FocusRunnable implements Runnable {
final FocusError owner;

final UIElement component;

FocusRunnable ( FocusError parentError , UIElement parentComponent ){
owner = parentError ;

component = parentComponent ;
}

@Override
public final void run (  ){
component.prendreFocus () ;
}
}
