/*
 * A dpj subclass that holds one string and returns it unchanged from i0().
 */
package unnamed;

public final
class StringWrapper extends dpj{

    public final String value;

    public
    StringWrapper( String value ){
        this.value = value;
    }

    @Override
    public final String i0(){
        return value;
    }
}
