/*
 * Maps three ARM ABI names to enum constants; getAbi lowercases its input before comparing it with
 * the lowercase stored names, and returns null for a null or unmatched name.
 */
package com.ca.dg.device;

public enum AbiType {
    ARMEABI("armeabi"),//注意字母小写
    ARMEABI_V7A("armeabi-v7a"), //注意字母小写
    ARM64_V8A("arm64-v8a"); //注意字母小写

    private String abiName;

    AbiType(String abiName) {
        this.abiName = abiName;
    }

    public String getAbiName() {
        return abiName;
    }

    public void setAbiName(String cpu) {
        this.abiName = cpu;
    }



    public static AbiType getAbi(String cpu) {
        if (cpu == null) {
            return null;
        }
        for (AbiType t : AbiType.values()) {
            if(t.getAbiName().equals(cpu.toLowerCase())) {
                return t;
            }
        }
        return null ;
    }
}
