// Second name of Firebase Realtime Database's FirebaseDatabase (stand-in), wrapping the one instance: getInstance, getReference.
package database;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class Database {
    private static final Database INSTANCE = new Database();

    private Database() {
    }

    public static Database getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }
}
