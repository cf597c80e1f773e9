/*
 * Allocator that reports GWDCSTOrdenCambio as its class and builds a new default-constructed
 * instance on each creerInstance call; isDynamique always returns false.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_OrdenCambio$1 implements IWDAllocateur {
 final GWDFWIN_Form_OrdenCambio parent;
 GWDFWIN_Form_OrdenCambio$1(GWDFWIN_Form_OrdenCambio parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTOrdenCambio.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTOrdenCambio();
 }
 public boolean isDynamique() {
  return false;
 }
 }
