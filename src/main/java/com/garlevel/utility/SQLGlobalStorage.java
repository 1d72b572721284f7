/*
 * Keeps a key-value map of serializable objects in memory and persists it as one Java-serialized
 * blob in a single-row SQLite table. init builds the helper, makes sure the database file exists
 * (getReadableDatabase runs onCreate, which creates the table), opens the file directly, loads the
 * stored map or starts an empty one, and publishes the singleton. Reads are served from the
 * in-memory Hashtable, while addValue, clear and remove (when the key exists) re-serialize the
 * whole map and insert or update the row keyed "keys", then close the database. The next write
 * reopens it. The static lock sync serializes table creation, upgrade, reading and writing of that
 * row.
 */
package com.garlevel.utility;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * The constructor is private, so the only instance is the one init builds and stores in instance.
 */
class SQLGlobalStorage extends SQLiteOpenHelper {

	private Context context;
	/**
	 * A handle opened straight on the database file by openDataBase, separate from the helper's
	 * own handle; reads and writes close it afterwards and reopen it on demand.
	 */
	private SQLiteDatabase myDataBase;

	private final static String DATA_BASE_NAME = "gamedata";
	private final static String COLUMN_KEY = "colkey";
	private final static String COLUMN_VALUES = "colvalues";
	private final static String KEY_COLUMN_VALUE = "keys";
	private final static int DATABASE_VERSION = 1;

	/**
	 * Set by the constructor to the database directory with a trailing slash, so appending
	 * DATA_BASE_NAME gives the full file path.
	 */
	private static String DATA_BASE_PATH;
	/**
	 * Stays null until init completes without an exception.
	 */
	private static SQLGlobalStorage instance;
	/**
	 * The working copy that reads come from; every persisted change writes the entire table, so
	 * write cost grows with its size.
	 */
	private Hashtable<String, Object> sqlHashTable;

	/**
	 * Static, so every instance and every callback shares it.
	 */
	private static Object sync = new Object();

	private SQLGlobalStorage(Context context) {
		super(context, DATA_BASE_NAME, null, DATABASE_VERSION);
		DATA_BASE_PATH = context.getDatabasePath(DATA_BASE_NAME).getParent() + "/";
		this.context = context;
	}

	/**
	 * If the file is missing, getReadableDatabase makes the helper create it and call onCreate, so
	 * the table exists before openDataBase opens the file without the helper.
	 */
	public void createDataBase() throws Exception {

		if (checkDataBase()) {
			System.out.println();
		} else {
			this.getReadableDatabase();
		}

	}

	private boolean checkDataBase() {
		// Only checks that the file exists, not that the table is inside it.
		File dbFile = new File(DATA_BASE_PATH + DATA_BASE_NAME);
		return dbFile.exists();
	}

	/**
	 * Opening fails if the file does not exist yet, so createDataBase has to run first.
	 */
	public void openDataBase() throws Exception {
		String myPath = DATA_BASE_PATH + DATA_BASE_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	/**
	 * Closes both the direct handle and any handle the helper opened through getReadableDatabase.
	 */
	@Override
	public synchronized void close() {
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}

	/**
	 * Overwrites the database file with the asset of the same name, copying 1 KB at a time until
	 * read signals end of stream.
	 */
	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DATA_BASE_NAME);
		// Path to the just created empty db
		String outFileName = DATA_BASE_PATH + DATA_BASE_NAME;
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Hashtable cannot hold null values, so null here always means the key is absent.
	 */
	public Object getValue(String key) {
		if (sqlHashTable.containsKey(key))
			return sqlHashTable.get(key);
		return null;
	}

	/**
	 * Hashtable rejects null keys and values, so put throws NullPointerException for either,
	 * before anything is written to disk.
	 */
	public void addValue(String key, Object value) {
		if (sqlHashTable.contains(key))
			sqlHashTable.remove(key);
		sqlHashTable.put(key, value);
		updateInternalTable();
	}

	/**
	 * Keys that are absent cause no database write.
	 */
	public void remove(String key) {
		if (sqlHashTable.containsKey(key)) {
			sqlHashTable.remove(key);
			updateInternalTable();
		}
	}

	/**
	 * The empty table is still written, so the next init loads an empty map rather than finding no
	 * row.
	 */
	public void clear() {
		sqlHashTable.clear();
		updateInternalTable();
	}

	/**
	 * con must be an Activity; a failed cast or any database error is printed and swallowed, which
	 * leaves instance as it was (null on first use). Calling init again replaces the published
	 * instance.
	 */
	public static void init(Context con) {

		try {
			Context context = ((Activity) con).getApplicationContext();
			SQLGlobalStorage storage = new SQLGlobalStorage(context);
			storage.createDataBase();
			storage.openDataBase();
			// null means there is no row yet or the blob could not be read, and in both cases the
			// map starts empty.
			Hashtable<String, Object> htb = storage.getInternalTable();
			if (htb != null)
				storage.sqlHashTable = htb;
			else
				storage.sqlHashTable = new Hashtable<String, Object>();
			instance = storage;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SQLGlobalStorage getInstance() {
		return instance;
	}

	/**
	 * Runs when the helper first creates the file: a text primary key column and a blob column.
	 * Creation errors are printed, not rethrown.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		synchronized (sync) {

			try {
				db.execSQL("CREATE TABLE gamedata (colkey TEXT PRIMARY KEY , colvalues BLOB)");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Drops and recreates the table, which discards the stored blob. With the version fixed at 1,
	 * this runs only if the version constant is raised.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		synchronized (sync) {

			db.execSQL("DROP TABLE IF EXISTS " + DATA_BASE_NAME);
			// create fresh table
			this.onCreate(db);
		}

	}

	/**
	 * Writes the serialized map into the single row. The table is queried first to choose between
	 * insert (no row yet) and update of the row whose key is "keys". Any error, such as a value
	 * that cannot be serialized, is printed, and the in-memory change stays even though the row is
	 * not updated.
	 */
	private void updateInternalTable() {
		synchronized (sync) {
			try {
				// Earlier reads and writes close the handle, so nearly every call reopens it here.
				if (myDataBase == null || !myDataBase.isOpen()) {
					openDataBase();
				}
				Cursor cursor = myDataBase.rawQuery("SELECT * FROM " + DATA_BASE_NAME, null);
				boolean empty = !cursor.moveToFirst();
				cursor.close();
				if (empty) {
					ContentValues val = new ContentValues();
					val.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					val.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));
					myDataBase.insert(DATA_BASE_NAME, COLUMN_KEY, val);
				} else {
					ContentValues val = new ContentValues();
					val.put(COLUMN_KEY, KEY_COLUMN_VALUE);
					val.put(COLUMN_VALUES, seralizeSQL(sqlHashTable));
					myDataBase.update(DATA_BASE_NAME, val, COLUMN_KEY + "=?",
							new String[] { KEY_COLUMN_VALUE });
				}
				// Closing here means the next write must reopen the file, which the isOpen check
				// above handles.
				close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Reads the blob of the first row. Column index 1 is colvalues, following the column order in
	 * the CREATE TABLE statement. Returns null when the table is empty or on any error. The outer
	 * finally closes the database on every path, including the early returns.
	 */
	private Hashtable<String, Object> getInternalTable() {
		synchronized (sync) {
			try {
				if (myDataBase == null || !myDataBase.isOpen()) {
					openDataBase();
				}
				Cursor cursor = myDataBase.rawQuery("SELECT * FROM " + DATA_BASE_NAME, null);
				try {
					if (!cursor.moveToFirst())
						return null;
					// Unchecked cast: whatever object was serialized into the blob is trusted to
					// be a Hashtable<String, Object>.
					return (Hashtable<String, Object>) deseralizeSQL(cursor
							.getBlob(1));
				} finally {
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					close();
				} catch (Exception e) {
				}
			}
			return null;
		}

	}

	/**
	 * Rebuilds the object with Java deserialization; the classes of the stored values must be
	 * loadable.
	 */
	private Object deseralizeSQL(byte[] bytes) throws Exception {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = new ObjectInputStream(bis);
		Object object = ois.readObject();
		bis.close();
		ois.close();
		return object;
	}

	/**
	 * flush must come before toByteArray so the stream's buffered block data reaches the byte
	 * array.
	 */
	private byte[] seralizeSQL(Object object) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);

		oos.writeObject(object);
		oos.flush();
		byte object2[] = bos.toByteArray();
		oos.close();
		bos.close();
		return object2;
	}
}
