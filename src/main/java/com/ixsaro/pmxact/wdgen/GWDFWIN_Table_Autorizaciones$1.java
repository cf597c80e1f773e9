/*
 * Allocator handed to the framework for GWDCSTAutoriza: it reports that class with type code 36,
 * not dynamic, and each creerInstance call builds a new instance through the no-argument
 * constructor.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

class GWDFWIN_Table_Autorizaciones$1 implements IWDAllocateur {
 final GWDFWIN_Table_Autorizaciones parent;
 GWDFWIN_Table_Autorizaciones$1(GWDFWIN_Table_Autorizaciones parent)
 {
  this.parent = parent;
 }
 public Class getClasseWD() {
  return GWDCSTAutoriza.class;
 }
 public int getTypeWL() {
  return 36;
 }
 public WDObjet creerInstance() {
  return new GWDCSTAutoriza();
 }
 public boolean isDynamique() {
  return false;
 }
 }
