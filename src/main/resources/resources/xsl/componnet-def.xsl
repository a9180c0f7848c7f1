<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a component map (file maps holding files, any letter case) into a component definition:
     each file map keeps its symbol, each file its source and destination. Name, version and
     description are set afterwards from the component's properties. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns="http://xmlns.oracle.com/cie/gdr/cpd">
  <xsl:variable name="lc" select="'abcdefghijklmnopqrstuvwxyz'"/>
  <xsl:variable name="uc" select="'ABCDEFGHIJKLMNOPQRSTUVWXYZ'"/>

  <xsl:template match="/">
    <component-def>
      <xsl:for-each select="//*[translate(local-name(), $uc, $lc) = 'filemap']">
        <file-map symbol="{@*[translate(local-name(), $uc, $lc) = 'symbol']}">
          <xsl:for-each select=".//*[translate(local-name(), $uc, $lc) = 'file']">
            <file source="{@*[translate(local-name(), $uc, $lc) = 'src' or translate(local-name(), $uc, $lc) = 'source']}"
                  dest="{@*[translate(local-name(), $uc, $lc) = 'dest']}"/>
          </xsl:for-each>
        </file-map>
      </xsl:for-each>
    </component-def>
  </xsl:template>
</xsl:stylesheet>
