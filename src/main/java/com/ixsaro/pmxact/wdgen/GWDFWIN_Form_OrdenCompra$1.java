/*
 * Allocator a WDTableauSimple can take to build its elements. It names GWDCSTOrdenCompra as the
 * element class and returns a new instance on each creerInstance call.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_OrdenCompra$1 implements IWDAllocateur {
 final GWDFWIN_Form_OrdenCompra parent;
 GWDFWIN_Form_OrdenCompra$1(GWDFWIN_Form_OrdenCompra parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTOrdenCompra.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTOrdenCompra();
 }
 public boolean isDynamique() {
  return false;
 }
 }
