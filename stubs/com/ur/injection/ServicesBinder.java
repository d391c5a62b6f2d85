// Stand-in for the maker's com.ur.injection library, which cannot be had here: the service a bundle
// registers to add its bindings to the loading program's injector.
package com.ur.injection;

public interface ServicesBinder {
    void bind(Binder binder);

    void load(Builder builder);
}
