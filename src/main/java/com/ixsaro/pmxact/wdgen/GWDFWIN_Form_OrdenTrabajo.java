/*
 * A window for authorizing a work order: it receives gnCCosto and gnOrden as parameters, calls the
 * web service method OrdenesTrabajoPorAutorizar with them, and deserializes the JSON reply into
 * arrResult, an array of GWDCSTOrdenTrabajo records. fWD_cargaDatos does the call and then hands
 * off to fWD_reDisplay. fWD_reDisplay fills the header fields from the first record, adds one
 * repeat-zone row per record, and derives the budget, advance, retention and margin-percentage
 * fields from those rows. creerChamps must build the control objects before initialiserObjet
 * configures them, and declarerGlobale must allocate arrResult and bufResult before init triggers
 * the data load.
 */
package com.ixsaro.pmxact.wdgen;

import fr.pcsoft.wdjava.conversion.ChaineConverter;
import fr.pcsoft.wdjava.conversion.CollectionHelper;
import fr.pcsoft.wdjava.conversion.Conversions;
import fr.pcsoft.wdjava.conversion.RepeatZoneUtils;
import fr.pcsoft.wdjava.conversion.WindowControl;
import fr.pcsoft.wdjava.conversion.DateFunctions;
import fr.pcsoft.wdjava.conversion.MessageBox;
import fr.pcsoft.wdjava.conversion.Deserializer;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFWIN_Form_OrdenTrabajo extends WDFenetre
{
	// Declaration des variables globales pour acceder au champs de la fenetre.
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_OT mWD_EDT_OT ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_Fecha mWD_EDT_Fecha ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_Tipo mWD_EDT_Tipo ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_FECHAINI mWD_EDT_FECHAINI ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_PPSTO_G mWD_EDT_PPSTO_G ;
	public GWDFWIN_Form_OrdenTrabajo$GWDLOOP_Detalle mWD_LOOP_Detalle ;
	public GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName1 mWD_STC_NoName1 ;
	public GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName2 mWD_STC_NoName2 ;
	public GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName4 mWD_STC_NoName4 ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_MARGEN mWD_EDT_MARGEN ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORCENTAJE mWD_EDT_PORCENTAJE ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_FECHAFIN mWD_EDT_FECHAFIN ;
	public GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName5 mWD_STC_NoName5 ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_Prove mWD_EDT_Prove ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_Trabajos mWD_EDT_Trabajos ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_ORDEN mWD_EDT_ORDEN ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_ANTICIPO mWD_EDT_ANTICIPO ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORC_ANTICIPO mWD_EDT_PORC_ANTICIPO ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_RETFDOGTIA mWD_EDT_RETFDOGTIA ;
	public GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORC_RETFDOGTIA mWD_EDT_PORC_RETFDOGTIA ;
	public GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName6 mWD_STC_NoName6 ;
	public GWDFWIN_Form_OrdenTrabajo$GWDIMG_GIF mWD_IMG_GIF ;
	public GWDFWIN_Form_OrdenTrabajo$GWDACTB_ActionBar mWD_ACTB_ActionBar ;
	public GWDFWIN_Form_OrdenTrabajo$GWDWIN_Form_OrdenTrabajo_LeftSliding mWD_WIN_Form_OrdenTrabajo_LeftSliding ;
	public GWDFWIN_Form_OrdenTrabajo$GWDM_Menu mWD__Menu ;


	// Declarations des variables globales de la fenetre.
	public WDObjet  vWD_gnCCosto = WDVarNonAllouee.ref ;
	public WDObjet  vWD_gnOrden = WDVarNonAllouee.ref ;
	public WDObjet  vWD_arrResult = WDVarNonAllouee.ref ;
	public WDObjet  vWD_bufResult = WDVarNonAllouee.ref ;



	// redefinition de la classe WDFenetre
	@Override
	protected void creerChamps()
	{
		// Each control is created with this window as its owner; initialiserObjet later calls
		// initialiserObjet on every one of these fields, so a control left out here would fail
		// there.
		mWD_EDT_OT = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_OT(this);
		mWD_EDT_Fecha = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_Fecha(this);
		mWD_EDT_Tipo = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_Tipo(this);
		mWD_EDT_FECHAINI = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_FECHAINI(this);
		mWD_EDT_PPSTO_G = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_PPSTO_G(this);
		mWD_LOOP_Detalle = new GWDFWIN_Form_OrdenTrabajo$GWDLOOP_Detalle(this);
		mWD_STC_NoName1 = new GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName1(this);
		mWD_STC_NoName2 = new GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName2(this);
		mWD_STC_NoName4 = new GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName4(this);
		mWD_EDT_MARGEN = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_MARGEN(this);
		mWD_EDT_PORCENTAJE = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORCENTAJE(this);
		mWD_EDT_FECHAFIN = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_FECHAFIN(this);
		mWD_STC_NoName5 = new GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName5(this);
		mWD_EDT_Prove = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_Prove(this);
		mWD_EDT_Trabajos = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_Trabajos(this);
		mWD_EDT_ORDEN = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_ORDEN(this);
		mWD_EDT_ANTICIPO = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_ANTICIPO(this);
		mWD_EDT_PORC_ANTICIPO = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORC_ANTICIPO(this);
		mWD_EDT_RETFDOGTIA = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_RETFDOGTIA(this);
		mWD_EDT_PORC_RETFDOGTIA = new GWDFWIN_Form_OrdenTrabajo$GWDEDT_PORC_RETFDOGTIA(this);
		mWD_STC_NoName6 = new GWDFWIN_Form_OrdenTrabajo$GWDSTC_NoName6(this);
		mWD_IMG_GIF = new GWDFWIN_Form_OrdenTrabajo$GWDIMG_GIF(this);
		mWD_ACTB_ActionBar = new GWDFWIN_Form_OrdenTrabajo$GWDACTB_ActionBar(this);
		mWD_WIN_Form_OrdenTrabajo_LeftSliding = new GWDFWIN_Form_OrdenTrabajo$GWDWIN_Form_OrdenTrabajo_LeftSliding(this);
		mWD__Menu = new GWDFWIN_Form_OrdenTrabajo$GWDM_Menu(this);
	}


	@Override
	public void declarerGlobale(WDObjet[] aWDParametre)
	{
		super.declarerGlobale(aWDParametre);
		// A null parameter array counts as zero parameters, so both missing-parameter branches
		// below report an error instead of indexing the array.
		int nNbPrm = (aWDParametre!=null?aWDParametre.length:0);
		if( nNbPrm > 0 )
		{
			vWD_gnCCosto = aWDParametre[0];
		}
		else
		{
			vWD_gnCCosto = null;
			// The arguments passed are the number actually received and the position of the
			// missing parameter (1 here, 2 for gnOrden); the field is set to null first so it is
			// registered as null.
			erreurPassageParametreFenetre(nNbPrm, 1);
		}
		// The name is registered with the object as received; traiterParametre below runs only
		// after both names have been registered.
		super.ajouterVariableGlobale("gnCCosto", vWD_gnCCosto);
		if( 1 < nNbPrm )
		{
			vWD_gnOrden = aWDParametre[1];
		}
		else
		{
			vWD_gnOrden = null;
			erreurPassageParametreFenetre(nNbPrm, 2);
		}
		super.ajouterVariableGlobale("gnOrden", vWD_gnOrden);
		vWD_gnCCosto = WDParametre.traiterParametre(vWD_gnCCosto, 1, false, 8);
		vWD_gnOrden = WDParametre.traiterParametre(vWD_gnOrden, 2, false, 8);
		// The array is created with dimension 0, so it starts empty and only gets elements when
		// the JSON reply is deserialized into it.
		vWD_arrResult = new WDTableauSimple(new int[]{0}, new GWDFWIN_Form_OrdenTrabajo$1(this));
		super.ajouterVariableGlobale("arrResult", vWD_arrResult);
		vWD_bufResult = new WDBuffer();
		super.ajouterVariableGlobale("bufResult", vWD_bufResult);
	}



	public void fWD_cargaDatos()
	{
	initExecProcLocale("CargaDatos");
	try
	{
	// The service reply is taken as binary data into bufResult. The loading image is hidden only
	// after the call returns, so it stays visible for the whole wait.
	vWD_bufResult.setValeur(WDWSManager.getClientWS("","").invoquerMethode("OrdenesTrabajoPorAutorizar", vWD_gnCCosto, vWD_gnOrden).getDonneeBinaire());
	mWD_IMG_GIF.setProp(EWDPropriete.PROP_VISIBLE, false);
	// The JSON is parsed directly into arrResult, which replaces its contents; everything shown
	// afterwards comes from this array.
	Deserializer.deserialize(vWD_arrResult, vWD_bufResult, Deserializer.JSON);
	// An empty reply shows a message and closes the window; on a non-empty reply fWD_reDisplay
	// then fills the fields.
	if( vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal( 0 ) )
	{
		MessageBox.info("");
		WindowControl.closeWindow();
	}
	fWD_reDisplay();
	if( vWD_arrResult.getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0 ) )
	{
		// Only the first record's Accion decides which menu option is made visible; the other
		// options keep the visibility they already had.
		WDObjet MWD_Accion = vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Accion;
		// For example, a first record with Accion "XAUT" makes mWD_OPT_Menu visible and skips
		// every other branch.
		if( MWD_Accion.opEgal("XAUT") )
		{
			this.mWD__Menu.mWD_OPT_Menu.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else if( MWD_Accion.opEgal("") )
		{
			this.mWD__Menu.mWD_OPT_VoBo_Auditor.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else if( MWD_Accion.opEgal("") )
		{
			this.mWD__Menu.mWD_OPT_VoBo_Control_Obra.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else if( MWD_Accion.opEgal("") )
		{
			this.mWD__Menu.mWD_OPT_VoBo_Director.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
	}
	}
	finally
	{
	finExecProcLocale();
	}
	}



	public void fWD_reDisplay()
	{
	initExecProcLocale("ReDisplay");
	try
	{
	// Holds the row number returned by each addElement call, so every attribute written in an
	// iteration goes to the row just added.
	WDObjet MWD_n= new WDEntier4();
	// With an empty array the whole header and detail block is skipped, and only the zero-to-0.001
	// substitutions at the end run.
	if( CollectionHelper.countItems(vWD_arrResult).opSup( 0 ) )
	{
		// Cargar valores generales
		mWD_EDT_OT.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Orden);
		mWD_EDT_Prove.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Proveedor);
		mWD_EDT_Trabajos.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Descripcion);
		// The labelled block stops at the first matching branch through break IF, so at most one
		// type label is written; if no branch matches, EDT_Tipo keeps its previous value.
		IF:
		{
		WDObjet MWD_FiltraValor;
		MWD_FiltraValor = vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Tipo.extraireSousChaine(1, 2);
		if( MWD_FiltraValor.opEgal("") )
		{
			mWD_EDT_Tipo.setValeur("Destajo");
			break IF;
		}
		if( MWD_FiltraValor.opEgal("") )
		{
			mWD_EDT_Tipo.setValeur("Maquinaria");
			break IF;
		}
		if( MWD_FiltraValor.opEgal("") )
		{
			mWD_EDT_Tipo.setValeur("Subcontrato");
			break IF;
		}
		if( MWD_FiltraValor.opEgal("") )
		{
			mWD_EDT_Tipo.setValeur("Material");
			break IF;
		}
		}
		// Each date field is written only when the record holds a valid date; otherwise the field
		// keeps whatever it showed before.
		if( DateFunctions.isValidDate(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_FechaIni).getBoolean() )
		{
			mWD_EDT_FECHAINI.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_FechaIni);
		}
		if( DateFunctions.isValidDate(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_FechaFin).getBoolean() )
		{
			mWD_EDT_FECHAFIN.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_FechaFin);
		}
		if( DateFunctions.isValidDate(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Fecha).getBoolean() )
		{
			mWD_EDT_Fecha.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Fecha);
		}
		mWD_EDT_ORDEN.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Solicitado);
		mWD_EDT_PORC_ANTICIPO.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Anticipo);
		mWD_EDT_PORC_RETFDOGTIA.setValeur(vWD_arrResult.get( 1 ).checkType(GWDCSTOrdenTrabajo.class).mWD_Retencion);
		//Lista de conceptos.
		WDObjet MWD_TotalPPsto= new WDReel();
		// The margin is the sum of the lines' margins, so it starts at 0 for each document.
		mWD_EDT_MARGEN.setValeur(0);
		// The repeat zone is emptied before it is refilled, so calling fWD_reDisplay again does
		// not append duplicate rows.
		RepeatZoneUtils.clearRepeatedZone(mWD_LOOP_Detalle);
		// The element count is read once before the loop; the loop index runs from 1 through that
		// count inclusive, one row per record, including the record that also fills the header.
		final WDEntier4 MWD_Total_0=new WDEntier4(CollectionHelper.countItems(vWD_arrResult));
		WDObjet MWD_i= new WDEntier4(1);
		while(MWD_i.opInfEgal(MWD_Total_0))
		{
			MWD_n.setValeur(RepeatZoneUtils.addElement(mWD_LOOP_Detalle));
			mWD_LOOP_Detalle.mWD_ATT_Descripcion.get(MWD_n).setValeur(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_Concepto);
			Ifelse_:
			{
				// TipoPda codes 1 to 6 map to ADITIVA, DEDUCTIVA, EXTRA, SOBRECOSTO, OMISION and
				// IMPREVISTO; any other value, including 0, is shown as PPSTO. ORIGINAL.
				if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 1 ) )
				{
					// ADITIVA
					mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("ADITIVA");
				}
				else
				{
					if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 2 ) )
					{
						// DEDUCTIVA
						mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("DEDUCTIVA");
					}
					else
					{
						if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 3 ) )
						{
							// EXTRA
							mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("EXTRA");
						}
						else
						{
							if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 4 ) )
							{
								// SOBRECOSTO
								mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("SOBRECOSTO");
							}
							else
							{
								if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 5 ) )
								{
									// OMISION
									mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("OMISION");
								}
								else
								{
									if( vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_TipoPda.opEgal( 6 ) )
									{
										// IMPREVISTO
										mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("IMPREVISTO");
									}
									else
									{
										// 0 o cualquier otro
										mWD_LOOP_Detalle.mWD_ATT_Tipo.get(MWD_n).setValeur("PPSTO. ORIGINAL");
									}
								}
							}
						}
					}
				}
			}
			// Amounts are converted to a real and then to text, so the row shows a formatted
			// string such as "$ " followed by the number, not a numeric value; EstaOT and Asignado
			// get a " %" suffix the same way.
			mWD_LOOP_Detalle.mWD_ATT_Importe.get(MWD_n).setValeur(new WDChaineU("$ ").opPlus(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_Importe),"")));
			mWD_LOOP_Detalle.mWD_ATT_EstaOT.get(MWD_n).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_EstaOT),"").opPlus(" %"));
			mWD_LOOP_Detalle.mWD_ATT_Asignado.get(MWD_n).setValeur(ChaineConverter.convertToString(Conversions.toReal(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_Asignado),"").opPlus(" %"));
			// The general budget accumulates price times estimated volume per record, e.g. rows
			// (100 × 3) and (50 × 2) give 300 + 100 = 400.
			MWD_TotalPPsto.setValeur(MWD_TotalPPsto.opPlus(((vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_PrecioPG).opMult(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_VolumenEstimadoPda))));
			// The margin field itself serves as the running sum, which is why it is reset to 0
			// before the loop.
			mWD_EDT_MARGEN.setValeur(mWD_EDT_MARGEN.opPlus(vWD_arrResult.get( MWD_i ).checkType(GWDCSTOrdenTrabajo.class).mWD_MargenPVOT));
			MWD_i.opInc();
		}
		mWD_EDT_PPSTO_G.setValeur(MWD_TotalPPsto);
		// The advance is computed from the general budget when that budget is positive, and from
		// EDT_ORDEN otherwise; a non-positive percentage gives 0. Example: budget 10000 at 20 %
		// gives 2000; budget 0 with ORDEN 5000 at 10 % gives 500.
		mWD_EDT_ANTICIPO.setValeur((mWD_EDT_PPSTO_G.opSup( 0 ) ? ( mWD_EDT_PORC_ANTICIPO.opSup( 0 ) ? mWD_EDT_PPSTO_G.opMult( mWD_EDT_PORC_ANTICIPO.opDiv( 100 ) ) : new WDEntier4(0) ) : ( mWD_EDT_PORC_ANTICIPO.opSup( 0 ) ? mWD_EDT_ORDEN.opMult( mWD_EDT_PORC_ANTICIPO.opDiv( 100 ) ) : new WDEntier4(0) ) ));
		// Unlike the advance, the retention has no fallback to EDT_ORDEN: budget 10000 at 5 %
		// gives 500, but a budget of 0 gives 0 whatever the percentage.
		mWD_EDT_RETFDOGTIA.setValeur((mWD_EDT_PORC_RETFDOGTIA.opSup( 0 ) ? mWD_EDT_PPSTO_G.opMult( mWD_EDT_PORC_RETFDOGTIA.opDiv( 100 ) ) : new WDEntier4(0) ));
		// The percentage is margin / budget × 100, computed only when the margin is non-zero and
		// the budget positive, which avoids dividing by zero; e.g. margin 1500 on budget 10000
		// gives 15.
		mWD_EDT_PORCENTAJE.setValeur(((mWD_EDT_MARGEN.opDiff( 0 ) & mWD_EDT_PPSTO_G.opSup( 0 ))? mWD_EDT_MARGEN.opDiv(mWD_EDT_PPSTO_G).opMult(100) : new WDEntier4(0)));
	}
	// A percentage that ends up as exactly 0 is replaced by 0.001; this runs outside the data
	// block, so it also applies when arrResult is empty.
	if( mWD_EDT_PORCENTAJE.opEgal( 0 ) )
	{
		mWD_EDT_PORCENTAJE.setValeur(0.001);
	}
	if( mWD_EDT_PORC_ANTICIPO.opEgal( 0 ) )
	{
		mWD_EDT_PORC_ANTICIPO.setValeur(0.001);
	}
	if( mWD_EDT_PORC_RETFDOGTIA.opEgal( 0 ) )
	{
		mWD_EDT_PORC_RETFDOGTIA.setValeur(0.001);
	}
	}
	finally
	{
	finExecProcLocale();
	}
	}



	@Override
	public String getNomGabarit()
	{
		return "";
	}



	@Override
	public int getModeActionBar()
	{
		return 1;
	}



	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}



	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}



	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}



	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}



	@Override
	public boolean isMaximisee()
	{
		return true;
	}



	@Override
	public boolean isThemeDark()
	{
		return false;
	}



	// Initialisateur de la classe.
	@Override
	public void initialiserObjet()
	{
		// Fixes the window's identity, title, size (360 × 567), colors and behaviour flags before
		// any control is attached.
		super.setQuid(2750094669478758007L);
		super.setChecksum("");
		super.setNom("WIN_Form_OrdenTrabajo");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre("Autoriza Orden de Trabajo");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		// system
		super.setCouleurBarreSysteme(0xff000001);
		// Event listening is activated before the controls are added; the override below has an
		// empty body.
		activerEcoute();
		// Every control is initialized and then registered with the window in a fixed order; the
		// action bar, sliding menu and main menu use their own registration calls instead of
		// ajouter.
		mWD_EDT_OT.initialiserObjet();
		super.ajouter("", mWD_EDT_OT);
		mWD_EDT_Fecha.initialiserObjet();
		super.ajouter("EDT_Fecha", mWD_EDT_Fecha);
		mWD_EDT_Tipo.initialiserObjet();
		super.ajouter("", mWD_EDT_Tipo);
		mWD_EDT_FECHAINI.initialiserObjet();
		super.ajouter("EDT_FECHAINI", mWD_EDT_FECHAINI);
		mWD_EDT_PPSTO_G.initialiserObjet();
		super.ajouter("", mWD_EDT_PPSTO_G);
		mWD_LOOP_Detalle.initialiserObjet();
		super.ajouter("LOOP_Detalle", mWD_LOOP_Detalle);
		mWD_STC_NoName1.initialiserObjet();
		super.ajouter("", mWD_STC_NoName1);
		mWD_STC_NoName2.initialiserObjet();
		super.ajouter("", mWD_STC_NoName2);
		mWD_STC_NoName4.initialiserObjet();
		super.ajouter("", mWD_STC_NoName4);
		mWD_EDT_MARGEN.initialiserObjet();
		super.ajouter("EDT_MARGEN", mWD_EDT_MARGEN);
		mWD_EDT_PORCENTAJE.initialiserObjet();
		super.ajouter("EDT_PORCENTAJE", mWD_EDT_PORCENTAJE);
		mWD_EDT_FECHAFIN.initialiserObjet();
		super.ajouter("EDT_FECHAFIN", mWD_EDT_FECHAFIN);
		mWD_STC_NoName5.initialiserObjet();
		super.ajouter("", mWD_STC_NoName5);
		mWD_EDT_Prove.initialiserObjet();
		super.ajouter("EDT_Prove", mWD_EDT_Prove);
		mWD_EDT_Trabajos.initialiserObjet();
		super.ajouter("EDT_Trabajos", mWD_EDT_Trabajos);
		mWD_EDT_ORDEN.initialiserObjet();
		super.ajouter("EDT_ORDEN", mWD_EDT_ORDEN);
		mWD_EDT_ANTICIPO.initialiserObjet();
		super.ajouter("EDT_ANTICIPO", mWD_EDT_ANTICIPO);
		mWD_EDT_PORC_ANTICIPO.initialiserObjet();
		super.ajouter("EDT_PORC_ANTICIPO", mWD_EDT_PORC_ANTICIPO);
		mWD_EDT_RETFDOGTIA.initialiserObjet();
		super.ajouter("", mWD_EDT_RETFDOGTIA);
		mWD_EDT_PORC_RETFDOGTIA.initialiserObjet();
		super.ajouter("", mWD_EDT_PORC_RETFDOGTIA);
		mWD_STC_NoName6.initialiserObjet();
		super.ajouter("", mWD_STC_NoName6);
		mWD_IMG_GIF.initialiserObjet();
		super.ajouter("IMG_GIF", mWD_IMG_GIF);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_WIN_Form_OrdenTrabajo_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_WIN_Form_OrdenTrabajo_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Called last so that the window's setup is completed only after every control has been
		// initialized and attached.
		super.terminerInitialisation();
	}



	@Override
	public void init() {
		// The parent initialization runs first, so the controls exist when fWD_cargaDatos writes
		// to them; each init therefore triggers a fresh web-service call.
		super.init();

		fWD_cargaDatos();
	}




	@Override
	public void activerEcoute()
	{


	}


}
