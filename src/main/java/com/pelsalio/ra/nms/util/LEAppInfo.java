package com.pelsalio.ra.nms.util;

import java.awt.Image;
import java.io.BufferedReader;
import java.io.File;
import java.util.Hashtable;

public class LEAppInfo
{
    public static final String HOSTNAME_FLAG = "-h";
    public static final String USERNAME_FLAG = "-u";
    public static final String PASSWORD_FLAG = "-p";
    public static final String DEBUGLVL_FLAG = "-g";
    public static final String LOCALDIR_FLAG = "-l";
    public static final String DEMO_FLAG     = "-d"; 
    public static final String DEFAULT_BUILD_DATE = "Unknown";
    public static final String FEATURE_DISABLED   = "This feature is disabled in demo mode.";
    
    /**
     * Marker cut from file names by createFullPath, together with everything after its last
     * occurrence.
     */
    static final String FILENAME_SUFFIX_BUG = ".*.*";
    static final String BLANK   = "";
    static final String LUCENT  = "Lucent";
    

    static String s_appName      = BLANK;
    static String s_appVersion   = BLANK;
    /**
     * Cached result of getAppTitle; null means it must be rebuilt, and both the name and version
     * setters reset it to null.
     */
    static String s_appTitle     = null;
    static String s_userDir      = null;
    static String s_userAppDir   = null;
    static String s_appDir       = System.getProperty("user.dir");
    static String s_lastDir      = null;
    static boolean s_isApplet    = false;
    /**
     * Maps each flag to its value, or to the blank string when the flag was given without one; an
     * absent key reads back as null from getFlag.
     */
    static Hashtable s_flags     = new Hashtable();
    /**
     * Used as a directory level under home by getUserDir and getUserAppDir and compared by
     * getImage; changing it after either directory is cached does not change that cached path.
     */
    static String s_customerName = LUCENT;
    static String s_imageFile    = "lucent.gif";
    static String s_imageFilePath = BLANK;
    
    static String s_copyrightString = "(c) 1999 Example Networks, Inc. All rights reserved.";   
    static int s_largeFontSize = 36;
    
    public static String getAppName()
    { return s_appName; }

    public static String getAppVersion()
    { return s_appVersion; }

    public static String getAppTitle() 
    {
        // Built once and cached, e.g. name Viewer and version 2.1 give Viewer v2.1.
        if ( s_appTitle == null )
        {
            StringBuffer buf = new StringBuffer();
            buf.append( s_appName );
            buf.append( " v" );
            buf.append( s_appVersion );
            s_appTitle = new String( buf );
        }
        return s_appTitle;
    }

    public static String getFlag( String name )
    {
        // Hashtable.get throws on a null key, so null is answered here directly.
        if ( name == null ) return null;
        return (String) s_flags.get( name );
    }

    public static String getAppDir() 
    { return s_appDir; }

    public static String getUserDir() 
    { 
        // Computed once and cached; if validating or creating the directory fails, the field stays
        // null and the next call tries again.
        if ( s_userDir == null )
        {
            String fs = System.getProperty( "file.separator" );
            String home = System.getProperty("user.home");
            if ( home.equalsIgnoreCase( "c:" ) || home.length() == 0 )
            {
                String name = System.getProperty("user.name");
                StringBuffer buf = new StringBuffer( home );
                buf.append( fs );
                buf.append( "users" );
                buf.append( fs );
                buf.append( name );
                home = new String( buf );
            }
            StringBuffer buf = new StringBuffer( home );
            buf.append( fs );
            buf.append( s_customerName );
            s_userDir = new String( buf );
            
            //
            // check for any double-slashes
            //
            int pos = s_userDir.indexOf( fs+fs );
            // Only the first doubled separator is collapsed, and only when it is not at position
            // 0; e.g. a home of C:\ with customer Cust gives C:\\Cust, pos is 2, and the result is
            // C:\Cust.
            if ( pos > 0 )
            {
                String temp = s_userDir.substring( 0, pos );
                buf = new StringBuffer( temp );
                buf.append( s_userDir.substring( pos+1 ) );
                s_userDir = new String( buf );
            }
            
            File f = new File( s_userDir );
            // An existing non-directory at this path, or a failed mkdirs, yields null instead of a
            // path.
            if ( f.exists() )
            {
                if ( f.isDirectory() == false )
                    s_userDir = null;
            }
            else
            {
                if ( f.mkdirs() == false )
                    s_userDir = null;
            }
        }
        return s_userDir; 
    }
    
    //If the local dir is specified (-l PATH),all runtime
    //files should be stored in this local directory,not user dir
    public static String getUserDirPath(String fileName)
    {
        // Only the presence of -l is checked; its value is not read, and the bare file name is
        // returned, so it resolves against the working directory.
        String flag = LEAppInfo.getFlag( LEAppInfo.LOCALDIR_FLAG );
        
        if ( flag != null ) return fileName;
        
        String dirName = LEAppInfo.getUserDir();
        
        // Without a usable user directory the bare name is returned as well.
        if (dirName== null) return fileName; 
        
        StringBuffer path = new StringBuffer( dirName );
        path.append( File.separator );
        path.append(fileName);
        
        return new String( path );
    }
	
	public static String getUserAppDir() 
	{ 
		// Same scheme as getUserDir with the app name as one more level, e.g. home/Cust/Viewer;
		// because the result is cached, setCustomerName and setAppName must run before the first
		// call.
		if ( s_userAppDir == null )
		{
			String fs = System.getProperty( "file.separator" );
			String home = System.getProperty("user.home");
			if ( home.equalsIgnoreCase( "c:" ) || home.length() == 0 )
			{
				String name = System.getProperty("user.name");
				StringBuffer buf = new StringBuffer( home );
				buf.append( fs );
				buf.append( "users" );
				buf.append( fs );
				buf.append( name );
				home = new String( buf );
			}
			StringBuffer buf = new StringBuffer( home );
			buf.append( fs );
			buf.append( s_customerName );
			buf.append( fs );
			buf.append( s_appName );
			s_userAppDir = new String( buf );
            
            //
            // check for any double-slashes
            //
            int pos = s_userAppDir.indexOf( fs+fs );
            if ( pos > 0 )
            {
                String temp = s_userAppDir.substring( 0, pos );
                buf = new StringBuffer( temp );
                buf.append( s_userAppDir.substring( pos+1 ) );
                s_userAppDir = new String( buf );
            }
            
			File f = new File( s_userAppDir );
			if ( f.exists() )
			{
				if ( f.isDirectory() == false )
					s_userAppDir = null;
			}
			else
			{
				if ( f.mkdirs() == false )
					s_userAppDir = null;
			}
		}
		return s_userAppDir; 
	}
    
   
    //If the local dir is specified (-l PATH),all runtime
    //files should be stored in this local directory,not user dir
    public static String getUserAppDirPath(String fileName)
    {
        // Mirrors getUserDirPath but places the file in the app-specific directory.
        String flag = LEAppInfo.getFlag( LEAppInfo.LOCALDIR_FLAG );
        
        if ( flag != null ) return fileName;
        
        String dirName = LEAppInfo.getUserAppDir();
        
        if (dirName== null) 
            return fileName; 
        
        StringBuffer path = new StringBuffer( dirName );
        path.append( File.separator );
        path.append(fileName);
        
        return new String( path );
    }
    

    public static String getLastDirectory() 
    { 
        // Falls back to the app directory when none was set; if that is null too, the next call
        // tries again.
        if ( s_lastDir == null )
        { 
            s_lastDir = getUserAppDir();
        }
        return s_lastDir;                     
    }

    public static boolean isApplet() 
    { return s_isApplet; }

    public static void setAppName( String name )
    { 
        s_appName = name;
        s_appTitle = null;
    }

    public static void setAppVersion( String version )
    { 
        s_appVersion = version;
        s_appTitle = null;
    }

    public static void setIsApplet( boolean state )
    { s_isApplet = state; }

    public static void setFlags( String[] args )
    {
        String value;
        // Each argument is stored as a flag key; the following argument becomes its value and is
        // skipped only when it is non-empty and does not start with '-'. E.g. -h srv -d -u me
        // gives -h=srv, -d=blank, -u=me.
        for ( int i = 0; i < args.length; i++ )
        {
            if ( i+1 < args.length && args[i+1].length() > 0 )
            {
                if ( args[i+1].charAt(0) != '-' )
                {
                    value = args[i+1];
                    setFlag( args[i], value );
                    i++;
                }
                else
                { 
                    setFlag( args[i], null );
                }
            }
            else
            {
                
                setFlag( args[i], null );
            }
        }
    }

    public static void setFlag( String flag, String value )
    {
        if ( flag == null ) 
            return;
        // A valueless flag is stored as the blank string because Hashtable rejects null values and
        // getFlag must still report the flag as present.
        if ( value == null )
        {
            s_flags.put( flag, BLANK );
            return;
        }
        s_flags.put( flag, value );
    }

    public static void setLastDirectory( String dirName )
    {
        s_lastDir = dirName;
    }

    public static void setCustomerName( String name )
    {
        s_customerName = name;
    }

    public static String getCustomerName()
    {
        return s_customerName;
    }

    public static void setImageFile( String name )
    {
        s_imageFile = name;
    }

    public static void setImageFilePath(String path)
    {
        s_imageFilePath = path;
    }

    public static Image getImage()
    {
        // The default customer name loads the image by file name alone; any other customer name
        // also passes the path set by setImageFilePath.
        if(s_customerName.equals(LUCENT))
            return LEResource.GetImage( s_imageFile );
        else
            return LEResource.GetImage(s_imageFilePath,s_imageFile);
    }

    public static void setCopyright( String copy )
    {
        s_copyrightString = copy;
    }

    public static String getCopyright()
    {
        return s_copyrightString;
    }

    public static void setLargeFontSize( int size )
    {
        s_largeFontSize = size;
    }

    public static int getLargeFontSize()
    {
        return s_largeFontSize;
    }

    public static String createFullPath( String dir, String file )
    {
        // Joins dir and file with one separator between them, skips separators leading the file
        // name and drops the .*.* marker and anything after it; e.g. on Unix, /tmp and //a.txt.*.*
        // give /tmp/a.txt. A null or empty dir yields just the trimmed file, and a null or empty
        // file yields dir plus a separator.
        StringBuffer buf = new StringBuffer();
        int temp, start;

        temp = dir == null ? 0 : dir.length();
        if ( temp > 0 )
        {
            buf.append( dir );
            if ( dir.charAt( temp-1 ) != File.separatorChar )
                buf.append( File.separatorChar );
        }

        temp = file == null ? 0 : file.length();
        if ( temp > 0 )
        {
            //
            // skip over leading File.separatorChar
            //
            for ( start = 0; start < temp; start++ )
            {
                if ( file.charAt( start ) != File.separatorChar )
                    break;
            }
            //
            // check for .*.* bug
            //
            int stop = file.lastIndexOf( FILENAME_SUFFIX_BUG );
            if ( stop == -1 )
                stop = temp;
            // A name made only of separators, or one whose marker comes before its first real
            // character, appends nothing.
            if ( start < stop )
                buf.append( file.substring( start, stop ) );
        }

        return buf.toString();
    }

    public static boolean isUnix()
    {
        String os = System.getProperty( "os.name" );
        // Only these three exact os.name values return false; every other value is treated as
        // Unix.
        if ( os.equals( "Windows 95" ) )
            return false;
        else if ( os.equals( "Windows NT" ) )
            return false;
        else if ( os.equals( "Macintosh" ) )
            return false;
        else
            return true;    // assume Unix
    }

	public static String GetBuildDate()
	{
		String build = null;
		// Only the first line of the resource is used; a missing resource, an empty one or a read
		// error all fall back to the default, with errors logged at level 20.
		BufferedReader br = LEResource.GetText( "build_date.txt" );
		if ( br != null )
		{
			try { build = br.readLine(); }
			catch ( Exception e ) { LEDebug.getLog().logln( 20, e ); }
			finally { try { br.close(); } catch ( Exception e ) { LEDebug.getLog().logln( 20, e ); } }
		}
		if ( build == null )
			build = DEFAULT_BUILD_DATE;
		return build;
	}
	public static boolean DemoMode()
	{
		// Any presence of -d turns demo mode on, whatever its value, because setFlag stores
		// valueless flags as blank rather than null.
		String demo = LEAppInfo.getFlag( LEAppInfo.DEMO_FLAG );
		if ( demo == null )
		{
			return false;
		}
		else
		{
			return true;
		}
	}

    public static String getPlatform()
    {
        // The os.name and os.version properties are joined by one space; getJavaInfo below does
        // the same with the JVM vendor and version.
        StringBuffer buf = new StringBuffer();
        buf.append(System.getProperty("os.name"));
        buf.append(" ");
        buf.append(System.getProperty("os.version"));
        return new String( buf );
    }

    public static String getJavaInfo()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( System.getProperty( "java.vendor" ) );
        buf.append( " " );
        buf.append( System.getProperty( "java.version" ) );
        return new String( buf );
    }

}
