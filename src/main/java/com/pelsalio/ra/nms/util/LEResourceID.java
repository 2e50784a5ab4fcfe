package com.pelsalio.ra.nms.util;

import java.io.File;

public class LEResourceID
{
    public static final String PM_PREFIX  = "pm://";
    public static final String FILE_PREFIX = "file://";
    public static final String DB_PREFIX   = "db://";
    public static final String RMI_PREFIX   = "rmi://";
	public static final String AMM_PREFIX = "amm://";

    public static String CreatePM_ID( String ip, String moName )
    {
        StringBuffer buf = new StringBuffer();
        buf.append( PM_PREFIX );
        // If the lookup fails, the text is appended unchanged rather than failing the call.
        try { buf.append( java.net.InetAddress.getByName( ip ).getHostAddress() ); }
        catch ( Exception e ) { buf.append( ip ); }
        buf.append('/');
        buf.append( moName );
        return new String( buf );
    }
    public static String CreateFile_ID( String fileName )
    {
        File file = new File( fileName );
        StringBuffer buf = new StringBuffer();
        buf.append( FILE_PREFIX );
        buf.append( file.getAbsolutePath() );
        return new String( buf );
    }
    public static String CreateDB_ID( String table, String key )
    {
        StringBuffer buf = new StringBuffer();
        buf.append( DB_PREFIX );
        buf.append( table );
        buf.append('/');
        buf.append( key );
        return new String( buf );
    }
    public static String CreateRMI_ID( String host, String name )
    {
        return CreateRMI_ID( host, -1, name );
    }
    public static String CreateRMI_ID( String host, int port, String name )
    {
        StringBuffer buf = new StringBuffer();
        buf.append( RMI_PREFIX );
        try { buf.append( java.net.InetAddress.getByName( host ).getHostAddress() ); }
        catch ( Exception e ) { buf.append( host ); }
        if ( port > -1 )
        {
            buf.append(':');
            buf.append(port);
        }
        buf.append('/');
        buf.append( name );
        return new String( buf );
    }
    public static String CreateAMM_ID( String instanceName )
    {
        StringBuffer buf = new StringBuffer();
        buf.append( AMM_PREFIX );
		try 
		{
			// Falls back to the literal unknown, with the error logged, when the local address
			// cannot be found.
			java.net.InetAddress myAddr = java.net.InetAddress.getLocalHost();
			buf.append( myAddr.getHostAddress() ); 
		} 
		catch (java.net.UnknownHostException e) 
		{ 
            LEDebug.getLog().logln( 20, e );
		 	buf.append( "unknown" ); 
		 }
		buf.append('/');
        buf.append( instanceName );
        return new String( buf );
    }
    public static String ExtractHost( String id )
    {
        String host = null;
        int start = id.indexOf( "//" ) + 2;
        int stop  = id.indexOf( "/", start );
        if ( stop > start )
            host = id.substring( start, stop );
        return host;
    }
}
