/*
 * Element allocator with the same shape as GWDFWIN_Form_OrdenCompra$1, but for
 * GWDCSTAutorizaOrdenCompra. Each creerInstance call returns a new instance of that class.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Form_OrdenCompra$2 implements IWDAllocateur {
 final GWDFWIN_Form_OrdenCompra parent;
 GWDFWIN_Form_OrdenCompra$2(GWDFWIN_Form_OrdenCompra parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTAutorizaOrdenCompra.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTAutorizaOrdenCompra();
 }
 public boolean isDynamique() {
  return false;
 }
 }
