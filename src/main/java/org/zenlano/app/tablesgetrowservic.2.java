package org.zenlano.app;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Service whose static helpers post form requests to the server and hand stored progress tables on
 * for sending. Every request repeats the same identity and device fields from the main module, so
 * a change to that field list must be made in each helper.
 */
public class tablesgetrowservic extends  Service{
    public static ARIAlib _aria;
    static tablesgetrowservic mostCurrent;
    public static BA processBA;
    public main _mainmodule = null;
    public otherservic _otherservic = null;
	
	/**
	 * Posts a request for all episodes of one season. When offline, the failure handler gets the
	 * real season id, but any exception passes 0 instead, so the handler cannot tell which season
	 * failed. Always returns an empty string because the response is not read here.
	 */
	public static String _getinfoallepisodeseason(int _idcomplx,int _idseasn) throws Exception{
        
        try
        {
            if (_aria.TestInterntConnection()) {
                httpjob _int=new httpjob();
	            _int._initialize(processBA,"getInfoAllEpisodeSeason",tablesgetrowservic.getObject());
	            // the job's tag carries the ids joined by "vvvvv"
	            _int._tag = BA.NumberToString(_idcomplx)+"vvvvv"+BA.NumberToString(_idseasn);
	            // trim() keeps stray spaces in the configured server address out of the URL.
	            // Values are concatenated without encoding, so none may contain '&' or '='.
	            _int._poststring(mostCurrent._mainmodule._serverurl.trim()+"/getInfoAllEpisodeSeason.php",
	            		       "numbery="+mostCurrent._mainmodule._number+
	            		        "&emailyTriim="+mostCurrent._mainmodule._emailtrim+"&emailyFull="+mostCurrent._mainmodule._emailfull+
	            		        "&timSigny="+mostCurrent._mainmodule._timesign+"&serialy="+mostCurrent._mainmodule._serial+
	            		        "&advertisId="+mostCurrent._mainmodule._advertisingid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._mainmodule._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._mainmodule._sdkversion)+"&nameMarket="+mostCurrent._mainmodule._marketname+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+BA.NumberToString(_idcomplx)+
	            		        "&idSeason="+BA.NumberToString(_idseasn));
	                 }
	            else{
	               _episodeseasonfailed(_idseasn,"error- No intenet getPicHa");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            _episodeseasonfailed(0,"eror-getInfoAllEpisodeSeason-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }
	/**
	 * Same request keyed by three ids. _gwrr needs at least three entries, since a shorter array
	 * throws inside the try and is reported with season 0.
	 */
	public static String _getinfoallg3wrdseasoneps(String[] _gwrr) throws Exception{
        
        try
        {
            if (_aria.TestInterntConnection()) {
                httpjob _int=new httpjob();
	            _int._initialize(processBA,"getInfoAllG3WrdSeasonEps",tablesgetrowservic.getObject());
	            // Example: {"12", "3", "45"} gives "12vvvvv3vvvvv45".
	            _int._tag = _gwrr[0]+"vvvvv"+_gwrr[1]+"vvvvv"+_gwrr[2];

	            _int._poststring(mostCurrent._mainmodule._serverurl.trim()+"/getInfoAllG3WrdSeasonEps.php",
	            		       "numbery="+mostCurrent._mainmodule._number+
	            		        "&emailyTriim="+mostCurrent._mainmodule._emailtrim+"&emailyFull="+mostCurrent._mainmodule._emailfull+
	            		        "&timSigny="+mostCurrent._mainmodule._timesign+"&serialy="+mostCurrent._mainmodule._serial+
	            		        "&advertisId="+mostCurrent._mainmodule._advertisingid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._mainmodule._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._mainmodule._sdkversion)+"&nameMarket="+mostCurrent._mainmodule._marketname+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+_gwrr[0]+
	            		        "&idSeason="+_gwrr[1]+"&idEpsCmplx="+_gwrr[2]);
	                 }
	            else{
	               // The season id arrives as text, so it is parsed as a double and truncated: "3"
	               // and "3.0" both give 3. A non-numeric value throws and falls to the catch,
	               // which reports 0.
	               _g3wordseasonfailed((int)(Double.parseDouble(_gwrr[1])),"error- No intenet G3 Words");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            _g3wordseasonfailed(0,"eror-getInfoAllG3WrdSeasonEps-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }

	/**
	 * Same shape as the episode request, with failures reported through _gramseasonfailed.
	 */
	public static String _getinfoallgramseason(int _idcomplx,int _idseasn) throws Exception{
        
        try
        {
            if (_aria.TestInterntConnection()) {
                httpjob _int=new httpjob();
	            _int._initialize(processBA,"getInfoAllGramSeason",tablesgetrowservic.getObject());
	            _int._tag = BA.NumberToString(_idcomplx)+"vvvvv"+BA.NumberToString(_idseasn);
	            _int._poststring(mostCurrent._mainmodule._serverurl.trim()+"/getInfoAllGramSeason.php",
	            		       "numbery="+mostCurrent._mainmodule._number+
	            		        "&emailyTriim="+mostCurrent._mainmodule._emailtrim+"&emailyFull="+mostCurrent._mainmodule._emailfull+
	            		        "&timSigny="+mostCurrent._mainmodule._timesign+"&serialy="+mostCurrent._mainmodule._serial+
	            		        "&advertisId="+mostCurrent._mainmodule._advertisingid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._mainmodule._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._mainmodule._sdkversion)+"&nameMarket="+mostCurrent._mainmodule._marketname+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+BA.NumberToString(_idcomplx)+
	            		        "&idSeason="+BA.NumberToString(_idseasn));
	                 }
	            else{
	               _gramseasonfailed(_idseasn,"error- No intenet getPicHa");
                }
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            _gramseasonfailed(0,"eror-getInfoAllGramSeason-1--"+Common.LastException(processBA).getMessage());

        }
        return "";
    }
	/**
	 * Posts a progress reset without checking the connection first, with an empty job name and no
	 * tag. _dtpro needs four entries in this order: complex id, season id, episode id and reset
	 * time. Failures go to otherservic's "iinsert" rather than to a season failure handler.
	 */
	public static String _gresetprogrssg3(String[] _dtpro) throws Exception{
        
        try
        {
        	        
	            httpjob _int=new httpjob();
	            _int._initialize(tablesgetrowservic.processBA,"",tablesgetrowservic.getObject());
	            _int._poststring(mostCurrent._mainmodule._serverurl.trim()+"/"+
	            		       "gResetProgrssG3.php",
	            		       "numbery="+mostCurrent._mainmodule._number+
	            		        "&emailyTriim="+mostCurrent._mainmodule._emailtrim+"&emailyFull="+mostCurrent._mainmodule._emailfull+
	            		        "&timSigny="+mostCurrent._mainmodule._timesign+"&serialy="+mostCurrent._mainmodule._serial+
	            		        "&advertisId="+mostCurrent._mainmodule._advertisingid+"&osName=android&manufactur="+anywheresoftware.b4a.phone.Phone.getManufacturer()+
	            		        "&model="+anywheresoftware.b4a.phone.Phone.getModel()+"&screenWidth="+BA.NumberToString(mostCurrent._mainmodule._screenwidth)+
	            		        "&verSdk="+BA.NumberToString(mostCurrent._mainmodule._sdkversion)+"&nameMarket="+mostCurrent._mainmodule._marketname+
	            		        "&appVerCod="+BA.NumberToString(Common.Application.getVersionCode())+"&idComplx="+_dtpro[0]+
	            		        "&idSeason="+_dtpro[1]+"&idEpsCmplx="+_dtpro[2]+"&timeResetNow="+_dtpro[3]);
	               
                
            
            
        }
        catch (Exception e15)
        {
            processBA.setLastException(e15);
            // CallSubDelayed2 queues the call rather than running it now, so the message is
            // delivered after this method returns.
            Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","eror-REset G3 Progrrrsss -1--"+Common.LastException(tablesgetrowservic.processBA).getMessage());

        }
        return "";
    }
	  /**
	   * Sends the stored G3 word progress table if its file exists, and returns at once if it does
	   * not. A file that does not parse, or that gives an uninitialized map, is deleted so it is
	   * not read again. The file is not removed after the map is handed to _sendprogresstable.
	   */
	  public static String _gupdserveg3wordtblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json"));
					gMp=pars.NextObject();
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json");
						   return "";
					   }
					// Unlike the other failure branches, this one keeps the file.
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","G3Word File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsG3Word.json"); 
		    	return "";
		    }
		    
		    // Only a parsed, non-empty map gets here, because every failure branch above returns.
		    _sendprogresstable("g3WordProg",gMp);
		    return "";
		  
	  
	  
	  }
	  /**
	   * Same steps as the G3 word table, for the GramTic file, sent under "gramTicProg".
	   */
	  public static String _gupdservegramtictblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json"));
					gMp=pars.NextObject();
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json");
						   return "";
					   }
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","GramTic File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsGramTic.json"); 
		    	return "";
		    }
		    
		    _sendprogresstable("gramTicProg",gMp);
		    return "";
		  
	  
	  
	  }
	  /**
	   * Same steps as the G3 word table, for the LastWatch file, sent under "lastWatchProg".
	   */
	  public static String _gupdservelastwatchtblprogrrs() throws Exception{
	      
	      if(!File.Exists(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json")) return "";
		  Map gMp=new Map();gMp.Initialize();
		  try
		    {
					JSONParser pars=new JSONParser();
					pars.Initialize(File.ReadString(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json"));
					gMp=pars.NextObject();
					if(!gMp.IsInitialized())
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch Map not initialized--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   File.Delete(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json");
						   return "";
					   }
					if(gMp.getSize()==0)
					   { 
						   Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch Map exists but is empty--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
						   return "";
					   }
					
		     }
		    catch (Exception e){
		    	tablesgetrowservic.processBA.setLastException(e);
		    	Common.CallSubDelayed2(tablesgetrowservic.processBA,mostCurrent._otherservic.getObject(), "iinsert","LastWatch File exists but not a valid JSON-Map--"+Common.LastException(tablesgetrowservic.processBA).getMessage());
		    	File.Delete(File.getDirInternal(), "mmappUpdTblProgrsLastWatch.json"); 
		    	return "";
		    }
		    
		    _sendprogresstable("lastWatchProg",gMp);
		    return "";
		  
	  
	  
	  }   
    
	 
	 
 }
