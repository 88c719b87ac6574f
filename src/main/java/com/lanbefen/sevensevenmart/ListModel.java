/*
 * A plain holder for string values lettered A to Q, with getter and setter pairs. Nothing is
 * computed, converted or checked, so whatever a setter receives is exactly what the matching
 * getter returns later. Callers decide what each letter holds; the class attaches no meaning to
 * any of them.
 */
package com.lanbefen.sevensevenmart;

  public class ListModel {
	
		 /**
		  * Each field starts as an empty string, so a getter called before its setter returns a
		  * non-null value.
		  */
		 private String valueA = "";
		 private String valueB = "";
		 private String valueC = "";
		 private String valueD = "";
		 private String valueE = "";
		 private String valueF = "";
		 private String valueG = "";
		 private String valueH = "";
		 private String valueI = "";
		 private String valueJ = "";
		 private String valueK = "";
		 private String valueL = "";
		 private String valueM = "";
		 private String valueN = "";
		 private String valueO = "";
		 private String valueP = "";
		 private String valueQ = "";
		
		 
		
		 public String getValueA() {
		  return valueA;
		 }
		 /**
		  * Stores the argument as given, so passing null makes getValueA return null afterwards;
		  * every setter here behaves the same way.
		  */
		 public void setValueA(String a) {
		  this.valueA = a;
		 }
		 public String getValueB() {
			  return valueB;
			 }
			 public void setValueB(String b) {
			  this.valueB = b;
			 }
			 
			 public String getValueC() {
				  return valueC;
				 }
				 public void setValueC(String c) {
				  this.valueC = c;
				 }
			 

				 /**
				  * Getters return the stored reference directly; Strings are immutable, so callers
				  * can't change the model through what a getter returns.
				  */
				 public String getValueE() {
					  return valueE;
					 }
					 public void setValueE(String e) {
					  this.valueE = e;
					 }
					 public String getValueF() {
						  return valueF;
						 }
						 public void setValueF(String f) {
						  this.valueF = f;
						 }
						 public String getValueG() {
							  return valueG;
							 }
							 public void setValueG(String g) {
							  this.valueG = g;
							 }
							 public String getValueH() {
								  return valueH;
								 }
								 public void setValueH(String h) {
								  this.valueH = h;
								 }
								 
								 public String getValueD() {
									  return valueD;
									 }
									 public void setValueD(String d) {
									  this.valueD = d;
									 }
									 public String getValueI() {
										  return valueI;
										 }
										 public void setValueI(String i) {
										  this.valueI = i;
										 }
										 public String getValueJ() {
											  return valueJ;
											 }
											 public void setValueJ(String j) {
											  this.valueJ = j;
											 }
											 public String getValueK() {
												  return valueK;
												 }
												 public void setValueK(String k) {
												  this.valueK = k;
												 }
												 public String getValueL() {
													  return valueL;
													 }
													 public void setValueL(String l) {
													  this.valueL = l;
													 }
													 
													 public String getValueM() {
														  return valueM;
														 }
														 public void setValueM(String m) {
														  this.valueM = m;
														 }
														 public String getValueN() {
															  return valueN;
															 }
															 public void setValueN(String n) {
															  this.valueN = n;
															 }
															 public String getValueO() {
																  return valueO;
																 }
																 public void setValueO(String o) {
																  this.valueO = o;
																 }
																 
																 public String getValueP() {
																	  return valueP;
																	 }
																	 public void setValueP(String p) {
																	  this.valueP = p;
																	 }
																	
}
