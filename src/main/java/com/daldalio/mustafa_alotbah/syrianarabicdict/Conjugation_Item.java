/*
 * Holds one conjugation row: a type label plus one string per person form, with getters that
 * collapse repeated spaces. The single-argument constructor leaves every form null, the four-form
 * constructor sets TRE and fills only ENTE, ENTI and ENTU with the rest empty, and the full
 * constructor fills all forms and leaves TRE false.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

public class Conjugation_Item {

	
	private String ANA,ENTE,ENTI,HUWE,HIYE,NE7NE,ENTU,HENNE,TYPE;
	private boolean TRE;

	/**
	 * Forms stay null here, so calling any form getter before its setter throws a
	 * NullPointerException inside NoDoubleSpace.
	 */
	Conjugation_Item(String trtype) {TRE = false; TYPE = trtype; }
	
	Conjugation_Item(String trtype, String trENTE, String trENTI, String trENTU) {
		TRE = true;
		TYPE = trtype;
		SetANA("");
		SetENTE(trENTE);
		SetENTI(trENTI);
		SetHUWE("");
		SetHIYE("");
		SetNE7NE("");
		SetENTU(trENTU);
		SetHENNE("");}
	
	Conjugation_Item(String trtype, 
			String trANA, 
			String trENTE, 
			String trENTI, 
			String trHUWE, 
			String trHIYE, 
			String trNE7NE, 
			String trENTU, 
			String trHENNE) {
		TYPE = trtype;
		SetANA(trANA);
		SetENTE(trENTE);
		SetENTI(trENTI);
		SetHUWE(trHUWE);
		SetHIYE(trHIYE);
		SetNE7NE(trNE7NE);
		SetENTU(trENTU);
		SetHENNE(trHENNE);}
	
	/**
	 * Repeats until no pair of spaces remains, because one pass over three spaces still leaves
	 * two; for example, four spaces shrink to two and then to one.
	 */
	public String NoDoubleSpace(String dub) {
		while (dub.contains("  ")) dub = dub.replace("  ", " ");
		return dub;
	}
	
	public String GetType() { return TYPE; }
	public String GetANA() { return NoDoubleSpace(ANA); }
	public String GetENTE() { return NoDoubleSpace(ENTE); }
	public String GetENTI() { return NoDoubleSpace(ENTI); }
	public String GetHUWE() { return NoDoubleSpace(HUWE); }
	public String GetHIYE() { return NoDoubleSpace(HIYE); }
	public String GetNE7NE() { return NoDoubleSpace(NE7NE); }
	public String GetENTU() { return NoDoubleSpace(ENTU); }
	public String GetHENNE() { return NoDoubleSpace(HENNE); }
	public boolean GetTre() { return TRE; }
	
	
	
	public void SetANA(String trANA) { ANA = trANA; }
	public void SetENTE(String trENTE) { ENTE = trENTE; }
	public void SetENTI(String trENTI) { ENTI = trENTI; }
	public void SetHUWE(String trHUWE) { HUWE = trHUWE; }
	public void SetHIYE(String trHIYE) { HIYE = trHIYE; }
	public void SetNE7NE(String trNE7NE) { NE7NE = trNE7NE; }
	public void SetENTU(String trENTU) { ENTU = trENTU; }
	public void SetHENNE(String trHENNE) { HENNE = trHENNE; }
	
	
    
}
