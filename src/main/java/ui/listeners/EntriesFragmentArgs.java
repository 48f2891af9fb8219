package ui.listeners;

import android.os.Bundle;

import java.util.HashMap;

import navargs.ScreenArgs;

/**
 * Screen arguments for the entries list. searchQuery is the only key.
 */
public final class EntriesFragmentArgs implements ScreenArgs
{
    public final HashMap values;

    public EntriesFragmentArgs()
    {
        values = new HashMap();
    }
    /**

     This function takes a Bundle as an argument and returns an instance of EntriesFragmentArgs,

     by extracting the value of the "searchQuery" key from the Bundle.

     It also sets the ClassLoader of the Bundle to the current class's ClassLoader.

     @param bundle A Bundle object to extract data from

     @return A new instance of EntriesFragmentArgs, initialized with the data from the Bundle

     */
    public static EntriesFragmentArgs fromBundle(Bundle bundle)
    {
        EntriesFragmentArgs returnObject = new EntriesFragmentArgs();
        bundle.setClassLoader(EntriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchQuery"))
        {
            returnObject.values.put("searchQuery", bundle.getString("searchQuery"));
        }
        else
        {
            // A missing key is still stored as null, so every instance from fromBundle has the
            // key. An instance from the no-arg constructor lacks it and is not equal to one, even
            // when both queries are null.
            returnObject.values.put("searchQuery", null);
        }
        return returnObject;
    }

    public String getSearchQuery()
    {
        return (String) values.get("searchQuery");
    }
    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        EntriesFragmentArgs that = (EntriesFragmentArgs) object;
        if (values.containsKey("searchQuery") != that.values.containsKey("searchQuery"))
        {
            return false;
        }

        if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null)
        {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        int result = 1;
        // Only the query is hashed, so those two unequal instances share a hash, which the
        // hashCode contract allows.
        result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
        return result;
    }
    @Override
    public String toString()
    {
        return "EntriesFragmentArgs{" + "searchQuery=" + getSearchQuery() + "}";
    }
}
