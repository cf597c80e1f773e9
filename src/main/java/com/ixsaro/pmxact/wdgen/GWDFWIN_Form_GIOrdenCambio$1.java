/*
 * Allocator that reports GWDCSTOrdenCambioInd as its class and builds a new one on each
 * creerInstance call.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_GIOrdenCambio$1 implements IWDAllocateur {
 final GWDFWIN_Form_GIOrdenCambio parent;
 GWDFWIN_Form_GIOrdenCambio$1(GWDFWIN_Form_GIOrdenCambio parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTOrdenCambioInd.class;
 }
 public int getTypeWL() {
  // Type code 36, the same value the $2 allocator returns.
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTOrdenCambioInd();
 }
 public boolean isDynamique() {
  return false;
 }
 }
