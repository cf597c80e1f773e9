package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Exception de base.
 */
@SuppressWarnings("serial")
public abstract class WDException2 extends RuntimeException 
{
    private String mDetailDefinition = null;

	/**
	 * Construit une exception avec le message spécifié.
	 */
	public WDException2(String exception) 
	{
		super(null == exception ? "" : exception);
	}
	
	/**
	 * Construit une exception avec un message court et un message détaillé.
	 */
	public WDException2(String message, String pDetailDefinition) 
	{
		super(message);
		mDetailDefinition = pDetailDefinition;
	}

	public String getText()
	{
		return "";
	}

	/**
	 * Retourne le message détaillé, ou une chaîne vide s'il n'y en a pas.
	 * 
	 * @return Message détaillé de l'exception.
	 */
	public String getDetail() { return mDetailDefinition != null ? mDetailDefinition : ""; }

	public int getCode()
	{
		return 0;
	}
	
	public long getValue()
	{
		return 0;
	}
	
	public String getSubMessage()
	{
		return "";
	}
	
	public double getAmount()
	{
		return 0;
	}
	
	public WDObjet getObject()
	{
		return null;
	}
	
	public boolean isFatal()
	{
		return false;
	}
	
	public boolean isRecoverable()
	{
		return false;
	}
	
	public int getLevel()
	{
		return 0;
	}
}
