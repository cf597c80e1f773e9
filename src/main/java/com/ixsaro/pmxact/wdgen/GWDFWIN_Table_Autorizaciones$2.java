/*
 * Allocator for GWDCSTConsultaAutorizaciones, shaped like the one for GWDCSTAutoriza: it reports
 * that class with type code 36, not dynamic, and each creerInstance call returns a fresh object
 * from the no-argument constructor.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Table_Autorizaciones$2 implements IWDAllocateur {
 final GWDFWIN_Table_Autorizaciones parent;
 GWDFWIN_Table_Autorizaciones$2(GWDFWIN_Table_Autorizaciones parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTConsultaAutorizaciones.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTConsultaAutorizaciones();
 }
 public boolean isDynamique() {
  return false;
 }
 }
