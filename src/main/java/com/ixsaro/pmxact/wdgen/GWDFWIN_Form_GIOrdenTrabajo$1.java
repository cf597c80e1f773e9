/*
 * Allocator that reports GWDCSTOrdenTrabajoInd as its class and answers creerInstance with a new
 * instance; isDynamique is false.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_GIOrdenTrabajo$1 implements IWDAllocateur {
 final GWDFWIN_Form_GIOrdenTrabajo parent;
 GWDFWIN_Form_GIOrdenTrabajo$1(GWDFWIN_Form_GIOrdenTrabajo parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTOrdenTrabajoInd.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  // Every call builds a separate object, so elements never share one instance.
  return new GWDCSTOrdenTrabajoInd();
 }
 public boolean isDynamique() {
  return false;
 }
 }
